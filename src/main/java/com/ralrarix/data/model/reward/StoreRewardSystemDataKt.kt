/*
 * Converts a store's reward settings from the network response into the data class, then from the
 * data class into the domain model. toData must run before toModel, and each step copies fields
 * one by one.
 */
@file:JvmName("StoreRewardSystemDataKt")

package com.ralrarix.data.model.reward

import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.domain.model.reward.StoreRewardSystemModel
import com.ralrarix.network.model.response.reward.StoreRewardSystemResponse

/**
 * collectType is not read from the response; the caller supplies it. The response's expiryDays
 * becomes expiryPeriod.
 */
fun StoreRewardSystemResponse.toData(collectType: CollectType): StoreRewardSystemData {
    return StoreRewardSystemData(
        storeId = this.storeId,
        collectType = collectType,
        collectKind = this.collectKind,
        minPoint = this.minPoint,
        expiryPeriod = this.expiryDays,
        collectRate = this.collectRate,
        status = this.status,
        coupon = coupon?.let {
            // Built only when the response has a coupon object. Inside let, this is still the
            // response, so couponId, count and benefit come from the response's own top-level
            // fields. Name, expiry period and notice come from the nested coupon, and a null name
            // becomes an empty string.
            StoreRewardSystemData.CouponData(
                couponId = this.couponIdentifier,
                count = this.couponConversionStrategy,
                benefit = this.couponBenefit,
                couponName = it.couponName ?: "",
                expiryPeriod = it.expiryPeriod,
                notice = it.notice,
            )
        },
        offlineRewardPrintType = this.offlineRewardPrintType
    )
}

/**
 * status is not carried into the model.
 */
fun StoreRewardSystemData.toModel() : StoreRewardSystemModel = StoreRewardSystemModel(
    storeId = this.storeId,
    collectType = this.collectType,
    collectKind = this.collectKind,
    minPoint = this.minPoint,
    expiryPeriod = this.expiryPeriod,
    collectRate = this.collectRate,
    coupon = this.coupon?.let {
        // A null coupon stays null; otherwise each coupon field is copied unchanged into the
        // model.
        StoreRewardSystemModel.CouponModel(
            couponId = it.couponId,
            couponName = it.couponName,
            count = it.count,
            benefit = it.benefit,
            expiryPeriod = it.expiryPeriod,
            notice = it.notice,
        )
    },
    offlineRewardPrintType = this.offlineRewardPrintType
)
