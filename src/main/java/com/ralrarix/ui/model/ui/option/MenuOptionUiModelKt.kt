/*
 * Converts a domain menu option to its UI form, turning a missing price into zero.
 */
package com.ralrarix.ui.model.ui.option

import com.ralrarix.domain.model.option.MenuOptionModel

fun MenuOptionModel.toUiModel() = MenuOptionUiModel(
    optionId, optionName, price ?: 0
)
