/*
 * Maps a used gift coupon from the network response to the data layer and then to the domain
 * model, copying the same three fields unchanged at each step.
 */
package com.ralrarix.data.model.reward

import com.ralrarix.domain.model.reward.UsedGiftCouponModel
import com.ralrarix.network.model.response.reward.UsedGiftCouponResponse

fun UsedGiftCouponResponse.toData(): UsedGiftCouponData =
    UsedGiftCouponData(
        giftIdentifier = giftIdentifier,
        usedAmount = usedAmount,
        issuedGiftCertificateIdentifier = issuedGiftCertificateIdentifier
    )

fun UsedGiftCouponData.toModel(): UsedGiftCouponModel =
    UsedGiftCouponModel(
        giftIdentifier = giftIdentifier,
        usedAmount = usedAmount,
        issuedGiftCertificateIdentifier = issuedGiftCertificateIdentifier
    )
