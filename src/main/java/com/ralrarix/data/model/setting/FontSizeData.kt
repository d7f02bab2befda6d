/*
 * Holds a custom-font flag and four integer font or button sizes.
 */
package com.ralrarix.data.model.setting

data class FontSizeData(
    val isUseCustomFont: Boolean,
    val tabFontSize: Int,
    val openCloseButtonSize: Int,
    val orderNumberFontSize: Int,
    val orderFontSize: Int,
)
