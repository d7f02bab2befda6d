/*
 * Describes one point collection history entry decoded from JSON, with its point amounts,
 * usability flag, linked user, non-user, order and store identifiers, and dates.
 */
package com.ralrarix.network.model.response.reward

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Status, kind and the point counts arrive as bare integers whose meanings are not defined here;
 * expiry_date maps to expiredDate, while date is declared non-null.
 */
data class UserCollectHistoryResponse(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("status") val status: Int,
    @SerializedName("kind") val kind: Int,
    @SerializedName("point") val point: Int,
    @SerializedName("used_point") val usedPoint: Int,
    @SerializedName("total_point") val totalPoint: Int,
    @SerializedName("is_usable") val isUsable: Boolean,
    @SerializedName("description") val description: String?,
    @SerializedName("user_identifier") val userIdentifier: String?,
    @SerializedName("non_user_identifier") val nonUserIdentifier: String?,
    @SerializedName("order_identifier") val orderIdentifier: String?,
    @SerializedName("store_identifier") val storeIdentifier: String?,
    @SerializedName("expiry_date") val expiredDate: Date?,
    @SerializedName("date") val date: Date
)
