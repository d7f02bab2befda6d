/*
 * Maps a StoreModel to a StoreUiModel, turning a null name into an empty string and null flags
 * into false, while getDiscountPrice totals the discount rates into a StoreDiscountPrice.
 */
@file:JvmName("StoreUiModelKt")

package com.ralrarix.ui.model.ui

import com.ralrarix.common.model.DiscountType
import com.ralrarix.domain.model.store.StoreDiscountModel
import com.ralrarix.domain.model.store.StoreModel

fun StoreModel.toUiModel() = StoreUiModel(
    storeName = this.storeName.orEmpty(),
    isOpen = this.isOpen ?: false,
    isPaused = this.isPause ?: false,
    unPausedTime = this.unPausedDate,
    isInBusinessHour = this.isInBusinessHour ?: false,
    useCollect = this.useCollect,
    discountPrice = this.getDiscountPrice()
)

// Sums the take-out and promotion discount rates separately; other kinds are ignored.
private fun StoreModel.getDiscountPrice(): StoreDiscountPrice {
    var discountOption = 0f
    var promotion = 0f

    println("discount : $discounts")
    // A null discounts list leaves both totals at 0f, and a null rate adds 0f.
    discounts?.forEach { discount: StoreDiscountModel ->
        when (discount.kind) {
            DiscountType.TAKE_OUT.code -> {
                // Rates of the same kind add up: take-out rates 0.1 and 0.05 give discountOption
                // 0.15.
                discountOption += discount.discountRate ?: 0f
            }

            DiscountType.PROMOTION.code -> {
                promotion += discount.discountRate ?: 0f
            }
        }
    }
    return StoreDiscountPrice(
        discountOption,
        promotion
    )
}
