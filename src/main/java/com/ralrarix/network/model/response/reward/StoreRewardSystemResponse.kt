/*
 * Holds a store's reward settings parsed from a JSON response. Gson maps each snake_case key named
 * in @SerializedName onto a Kotlin property whose name can differ, for example point_kind onto
 * collectType. When present, the nested coupon object arrives as a RewardCouponResponse under the
 * coupon key.
 */
package com.ralrarix.network.model.response.reward

import com.google.gson.annotations.SerializedName

/**
 * Only identifier, storeId and offlineRewardPrintType are declared non-null; every other field is
 * nullable, so readers must handle keys that are omitted or sent as null. Numeric codes such as
 * collectKind and status stay as raw Int values with no mapping here.
 */
data class StoreRewardSystemResponse(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("store_identifier") val storeId: String,
    @SerializedName("collecting_rate") val collectRate: Float?,
    @SerializedName("collecting_kind") val collectKind: Int?,
    @SerializedName("status") val status: Int?,
    @SerializedName("point_kind") val collectType: Int?,
    @SerializedName("min_point") val minPoint: Int?,
    @SerializedName("coupon_identifier") val couponIdentifier: String?,
    @SerializedName("coupon_conversion_strategy") val couponConversionStrategy: Int?,
    @SerializedName("coupon_benefit") val couponBenefit: Int?,
    @SerializedName("expiry_days") val expiryDays: Int?,
    @SerializedName("adjustment_target") val adjustmentTarget: String?,
    @SerializedName("coupon") val coupon: RewardCouponResponse?,
    @SerializedName("offline_collecting_paper_print_type") val offlineRewardPrintType: String
) {
    /**
     * Here status and kind are strings and defaultBenefit is a Double, unlike the outer Int status
     * and couponBenefit, so comparing them needs a conversion.
     */
    data class RewardCouponResponse(
        @SerializedName("identifier") val identifier: String?,
        @SerializedName("name") val couponName: String?,
        @SerializedName("notice") val notice: String?,
        @SerializedName("image_url") val couponImage: String?,
        @SerializedName("kind") val kind: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("adjustment_target") val adjustmentTarget: String?,
        @SerializedName("default_benefit") val defaultBenefit: Double?,
        @SerializedName("default_issue_count") val defaultIssueCount: Int?,
        @SerializedName("min_order_amount") val minOrderAmount: Int?,
        @SerializedName("issue_permission") val issuePermission: Int?,
        @SerializedName("created_date") val createdDate: String?,
        @SerializedName("last_modified_date") val lastModifiedDate: String?,
        @SerializedName("expired_type") val expiredType: String?,
        @SerializedName("expiry_date") val expiryDate: String?,
        @SerializedName("expiry_period") val expiryPeriod: Int?,
        @SerializedName("coupon_group_identifier") val couponGroupId: String?,
        @SerializedName("store_identifier") val storeId: String?,
        @SerializedName("franchise_identifier") val franchiseId: String?
    )
}
