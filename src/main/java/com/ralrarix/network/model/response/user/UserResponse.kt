/*
 * Holds one user record read from JSON by Gson; each @SerializedName annotation ties a snake_case
 * key to a camelCase property, so renaming a property leaves the JSON mapping intact.
 */
package com.ralrarix.network.model.response.user

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so Gson leaves a property null when its key is
 * missing from the JSON. Dates, birth and profile media stay raw strings, while level, device,
 * gender, rank and payment amount are Ints.
 */
data class UserResponse(
    @SerializedName("identifier")
    val identifier: String?,

    @SerializedName("login_id")
    val loginId: String?,

    @SerializedName("nickname")
    val nickName: String?,

    @SerializedName("level")
    val level: Int?,

    @SerializedName("last_request_device")
    val lastRequestedDevice: Int?,

    @SerializedName("last_requested_date")
    val lastRequestedDate: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("address")
    val address: String?,

    @SerializedName("profile_media")
    val profileMedia: String?,

    @SerializedName("fcm_token")
    val fcmToken: String?,

    @SerializedName("birth")
    val birth: String?,

    @SerializedName("gender")
    val gender: Int?,

    @SerializedName("franchise_identifier")
    val franchiseIdentifier: String?,

    @SerializedName("store_identifier")
    val storeIdentifier: String?,

    @SerializedName("created_date")
    val createdDate: String?,

    @SerializedName("membership_rank")
    val membershipRank: Int?,

    @SerializedName("accumulated_payment_amount")
    val accumulatedPaymentAmount: Int?
)
