/*
 * Converts store reward info between a network response, this data model and a datastore entity,
 * across three nesting levels. toData accepts either a response or an entity, and toEntity goes
 * from data to entity; nothing here builds a response. Each level copies its scalar fields
 * unchanged, passes nested values to the matching lower-level mapper, and keeps nulls as null.
 */
package com.ralrarix.data.model.reward

import com.ralrarix.datastore.model.reward.StoreCouponInfoEntity
import com.ralrarix.datastore.model.reward.StoreCouponsInfoEntity
import com.ralrarix.datastore.model.reward.StoreRewardInfoEntity
import com.ralrarix.network.model.response.store.StoreCouponInfoResponse
import com.ralrarix.network.model.response.store.StoreCouponsInfoResponse
import com.ralrarix.network.model.response.store.StoreRewardInfoResponse

/**
 * A null list stays distinct from an empty one through every mapping below.
 */
data class StoreRewardInfoData(
    val collectKind: Int?,
    val collectRate: Float?,
    val pointKind: Int?,
    val minPoint: Int?,
    val userTotalPoint: Int?,
    val rewards: List<StoreCouponsInfoData>?
)

/**
 * The safe call before map keeps a null rewards list null, and two response entries become two
 * data items in the same order.
 */
fun StoreRewardInfoResponse.toData() : StoreRewardInfoData = StoreRewardInfoData(
    collectKind = this.collectKind,
    collectRate = this.collectRate,
    pointKind = this.pointKind,
    minPoint = this.minPoint,
    userTotalPoint = this.userTotalPoint,
    rewards = this.rewards?.map { it.toData() }
)

/**
 * The nested toEntity calls resolve by receiver type to the StoreCouponsInfoData and
 * StoreCouponInfoData overloads below.
 */
fun StoreRewardInfoData.toEntity() : StoreRewardInfoEntity = StoreRewardInfoEntity(
    collectKind = this.collectKind,
    collectRate = this.collectRate,
    pointKind = this.pointKind,
    minPoint = this.minPoint,
    userTotalPoint = this.userTotalPoint,
    rewards = this.rewards?.map { it.toEntity() }
)

fun StoreRewardInfoEntity.toData() : StoreRewardInfoData = StoreRewardInfoData(
    collectKind = this.collectKind,
    collectRate = this.collectRate,
    pointKind = this.pointKind,
    minPoint = this.minPoint,
    userTotalPoint = this.userTotalPoint,
    rewards = this.rewards?.map { it.toData() }
)

/**
 * This benefit is an Int, unlike the Float benefit on StoreCouponInfoData, and the two are copied
 * separately.
 */
fun StoreCouponsInfoResponse.toData() : StoreCouponsInfoData = StoreCouponsInfoData(
    couponId = this.couponId,
    count = this.count,
    benefit = this.benefit,
    coupon = this.coupon?.toData()
)

fun StoreCouponsInfoData.toEntity() : StoreCouponsInfoEntity = StoreCouponsInfoEntity(
    couponId = this.couponId,
    count = this.count,
    benefit = this.benefit,
    coupon = this.coupon?.toEntity()
)

/**
 * A null coupon stays null instead of being mapped.
 */
fun StoreCouponsInfoEntity.toData() : StoreCouponsInfoData = StoreCouponsInfoData(
    couponId = this.couponId,
    count = this.count,
    benefit = this.benefit,
    coupon = this.coupon?.toData()
)

/**
 * Copies all twelve coupon fields flat, with no defaults or checks, so any null from the response
 * reaches the data model.
 */
fun StoreCouponInfoResponse.toData() : StoreCouponInfoData = StoreCouponInfoData(
    couponId = this.couponId,
    adjustmentsTarget = this.adjustmentsTarget,
    couponGroupId = this.couponGroupId,
    expiredPeriod = this.expiredPeriod,
    franchiseId = this.franchiseId,
    issuedPermission = this.issuedPermission,
    kind = this.kind,
    couponName = this.couponName,
    notice = this.notice,
    ownedBy = this.ownedBy,
    storeId = this.storeId,
    benefit = this.benefit
)

fun StoreCouponInfoData.toEntity() : StoreCouponInfoEntity = StoreCouponInfoEntity(
    couponId = this.couponId,
    adjustmentsTarget = this.adjustmentsTarget,
    couponGroupId = this.couponGroupId,
    expiredPeriod = this.expiredPeriod,
    franchiseId = this.franchiseId,
    issuedPermission = this.issuedPermission,
    kind = this.kind,
    couponName = this.couponName,
    notice = this.notice,
    ownedBy = this.ownedBy,
    storeId = this.storeId,
    benefit = this.benefit
)

/**
 * Mirrors the response mapper field for field.
 */
fun StoreCouponInfoEntity.toData() : StoreCouponInfoData = StoreCouponInfoData(
    couponId = this.couponId,
    adjustmentsTarget = this.adjustmentsTarget,
    couponGroupId = this.couponGroupId,
    expiredPeriod = this.expiredPeriod,
    franchiseId = this.franchiseId,
    issuedPermission = this.issuedPermission,
    kind = this.kind,
    couponName = this.couponName,
    notice = this.notice,
    ownedBy = this.ownedBy,
    storeId = this.storeId,
    benefit = this.benefit
)
