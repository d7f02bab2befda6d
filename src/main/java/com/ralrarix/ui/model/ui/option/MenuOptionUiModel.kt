/*
 * Holds one menu option's id, name and price for display.
 */
package com.ralrarix.ui.model.ui.option

data class MenuOptionUiModel(
    val optionId: String?,
    val optionName: String?,
    val optionPrice: Int
)
