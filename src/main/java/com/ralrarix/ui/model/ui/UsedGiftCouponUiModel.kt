/*
 * Carries a used gift coupon's identifiers and amount, all nullable.
 */
package com.ralrarix.ui.model.ui

data class UsedGiftCouponUiModel(
    val giftIdentifier: String?,
    val usedAmount: Int?,
    val issuedGiftCertificateIdentifier: String?
)
