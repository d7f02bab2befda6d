/*
 * Describes one ordered menu line: name, count, optional options and cup, original and discounted
 * prices, and an optional discount kind.
 */
package com.ralrarix.ui.model.ui

import com.ralrarix.ui.model.ui.option.MenuOptionUiModel

data class MenuUiModel(
    val menuId: String?,
    val menuName: String,
    val menuCount: Int,
    val options: List<MenuOptionUiModel>?,
    val cup: CupUiModel?,
    val originalPrice: Int,
    val discountedPrice: Int,
    val discountKind: Int?,
) {
    companion object {
        const val MENU_NAME_MAX_LENGTH = 32
    }
}
