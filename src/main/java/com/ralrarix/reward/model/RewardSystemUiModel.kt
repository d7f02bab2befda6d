package com.ralrarix.reward.model

import com.ralrarix.common.model.reward.CollectManageType
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.domain.model.reward.StoreRewardSystemModel
import com.ralrarix.ui.adapter.single.SingleTypeItem

/**
 * 적립제 설정 내용 UI Model
 */
data class RewardSystemUiModel(
    /** 가맹점 ID **/
    val storeId: String,
    /** 적립 설정 종류 **/
    val collectKind: CollectManageType,
    /** 유형 **/
    val collectType: CollectType,
    /** 적립 시작 금액 **/
    val minPoint: Int,
    /** 포인트 만료 설정 기간 (nullable) **/
    val expiryPeriod: Int?,
    /** 포인트 적립율 **/
    val collectRate: Float,
    /** 쿠폰 적립 설정 (nullable) **/
    val coupon: RewardCouponUiModel?,
) {
    /**
     * The coupon ID, which may be null, is passed to SingleTypeItem.
     */
    data class RewardCouponUiModel(
        /** 쿠폰 ID (nullable) **/
        val couponId: String?,
        /** 쿠폰 명 **/
        val couponName: String,
        /** 수량 **/
        val count: Int?,
        /** 혜택 **/
        val benefit: Int,
        /** 쿠폰 만료 설정 기간 (nullable) **/
        val expiryPeriod: Int?,
        /** 안내문 **/
        val notice: String,
    ) : SingleTypeItem(couponId)
}

/**
 * Missing minPoint and collectRate become 0 and 0f, while expiryPeriod and coupon stay null. The
 * collect kind code is mapped through getCollectManageTypeByCode.
 */
fun StoreRewardSystemModel.toUiModel() = RewardSystemUiModel(
    storeId = storeId,
    collectKind = CollectManageType.getCollectManageTypeByCode(collectKind),
    collectType = collectType,
    minPoint = minPoint ?: 0,
    expiryPeriod = expiryPeriod,
    collectRate = collectRate ?: 0f,
    coupon = coupon?.toUiModel(),
)

/**
 * A missing benefit becomes 0 and a missing notice becomes an empty string, so the UI never
 * receives null for either field. Count and expiryPeriod keep null.
 */
fun StoreRewardSystemModel.CouponModel.toUiModel() =
    RewardSystemUiModel.RewardCouponUiModel(
        couponId = couponId,
        couponName = couponName,
        count = count,
        benefit = benefit ?: 0,
        expiryPeriod = expiryPeriod,
        notice = notice ?: "",
    )
