/*
 * Records a used gift coupon's identifiers and used amount, each nullable.
 */
package com.ralrarix.data.model.reward

data class UsedGiftCouponData(
    val giftIdentifier: String?,
    val usedAmount: Int?,
    val issuedGiftCertificateIdentifier: String?,
)
