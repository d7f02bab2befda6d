/*
 * Immutable record of one used gift coupon; all three fields may be null.
 */
package com.ralrarix.domain.model.reward

data class UsedGiftCouponModel(
    val giftIdentifier: String?,
    val usedAmount: Int?,
    val issuedGiftCertificateIdentifier: String?,
)
