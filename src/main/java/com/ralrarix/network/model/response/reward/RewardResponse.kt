/*
 * Describes one point history entry parsed from JSON by Gson. Each property is tied to its JSON
 * key through @SerializedName.
 */
package com.ralrarix.network.model.response.reward

import com.google.gson.annotations.SerializedName

/**
 * Only rewardHistoryIdentifier and isRevocable have non-null types. Gson fills fields reflectively
 * and skips Kotlin's null checks. A missing identifier therefore arrives as null despite its type,
 * and a missing is_revocable reads as false.
 */
data class RewardResponse(
    @SerializedName("point_history_identifier")
    val rewardHistoryIdentifier: String, // null이어선 안됨
    @SerializedName("date")
    val date: String?,
    @SerializedName("kind")
    val kind: Int?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("non_user_phone")
    val nonUserPhone: String?,
    @SerializedName("order_identifier")
    val orderIdentifier: String?,
    @SerializedName("order_price")
    val orderPrice: Int?,
    @SerializedName("point")
    val point: Int?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("user_phone")
    val userPhone: String?,
    @SerializedName("user_identifier")
    val userIdentifier: String?,
    @SerializedName("non_user_identifier")
    val nonUserIdentifier: String?,
    @SerializedName("is_revocable")
    val isRevocable: Boolean,
    @SerializedName("user_status")
    val userState: Int?,
)
