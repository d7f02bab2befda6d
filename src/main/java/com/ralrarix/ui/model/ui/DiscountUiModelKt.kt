/*
 * Copies a DiscountModel field by field into DiscountUiModel, renaming identifier to id.
 * DiscountUiModel then derives benefit itself.
 */
@file:JvmName("DiscountUiModelKt")

package com.ralrarix.ui.model.ui

import com.ralrarix.domain.model.order.DiscountModel

fun DiscountModel.toUiModel(): DiscountUiModel {
    return DiscountUiModel(
        id = identifier,
        name = name,
        kind = kind,
        discount = discount,
        price = price,
        status = status
    )
}
