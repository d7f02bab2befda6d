/*
 * Holds the font size settings shown in the UI, and derives the open/close button size from a
 * 1-based index into five fixed sizes.
 */
package com.ralrarix.ui.model.ui

private val openCloseButtonSizes = listOf(
    50, 65, 80, 95, 110
)

data class FontSizeUiModel(
    val isUseCustomFont: Boolean,
    val tabFontSize: Int,
    val openCloseButtonSizeIndex: Int,
    val orderNumberFontSize: Int,
    val orderFontSize: Int,
) {
    // The index is 1-based; out-of-range values fall back to the first size.
    val openCloseButtonSize = openCloseButtonSizes.let {
        // For example, index 3 gives 80, while index 0 or 6 gives 50.
        val index = openCloseButtonSizeIndex - 1

        if (index in it.indices) it[index]
        else it[0]
    }

    companion object {
        /**
         * Index 1 here yields a button size of 50.
         */
        val default = FontSizeUiModel(
            isUseCustomFont = false,
            tabFontSize = 10,
            openCloseButtonSizeIndex = 1,
            orderNumberFontSize = 60,
            orderFontSize = 10
        )
    }
}
