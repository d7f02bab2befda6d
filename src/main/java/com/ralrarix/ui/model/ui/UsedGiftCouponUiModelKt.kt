@file:JvmName("UsedGiftCouponUiModelKt")

package com.ralrarix.ui.model.ui

import com.ralrarix.domain.model.reward.UsedGiftCouponModel

/**
 * Copies a UsedGiftCouponModel into a UsedGiftCouponUiModel field for field, passing nulls through
 * unchanged with no defaults.
 */
fun UsedGiftCouponModel.toUiModel() = UsedGiftCouponUiModel(
    giftIdentifier = this.giftIdentifier,
    usedAmount = this.usedAmount,
    issuedGiftCertificateIdentifier = this.issuedGiftCertificateIdentifier
)
