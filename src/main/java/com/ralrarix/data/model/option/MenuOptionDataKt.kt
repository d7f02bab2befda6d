/*
 * Copies a menu option response field by field into MenuOptionData, and that data into the domain
 * model, passing nulls through unchanged.
 */
@file:JvmName("MenuOptionDataKt")

package com.ralrarix.data.model.option

import com.ralrarix.domain.model.option.MenuOptionModel
import com.ralrarix.network.model.response.option.MenuOptionResponse

fun MenuOptionResponse.toData(): MenuOptionData = MenuOptionData(
    optionId = this.optionIdentifier,
    optionName = this.optionName,
    price = this.price
)

fun MenuOptionData.toModel(): MenuOptionModel = MenuOptionModel(
    optionId = this.optionId,
    optionName = this.optionName,
    price = this.price
)
