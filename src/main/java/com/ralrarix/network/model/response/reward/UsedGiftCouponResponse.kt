/*
 * Holds the result of using a gift coupon, mapped from JSON, with every field nullable.
 */
package com.ralrarix.network.model.response.reward

import com.google.gson.annotations.SerializedName

/**
 * The JSON key identifier is read into the giftIdentifier property.
 */
data class UsedGiftCouponResponse(
    @SerializedName("identifier") val giftIdentifier: String?,
    @SerializedName("used_amount") val usedAmount: Int?,
    @SerializedName("issued_gift_certificate_identifier") val issuedGiftCertificateIdentifier: String?
)
