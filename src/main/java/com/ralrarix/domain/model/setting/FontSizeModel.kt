/*
 * Groups a custom-font flag with four integer sizes for tabs, buttons and order text.
 */
package com.ralrarix.domain.model.setting

data class FontSizeModel(
    val isUseCustomFont: Boolean,
    val tabFontSize: Int,
    val openCloseButtonSize: Int,
    val orderNumberFontSize: Int,
    val orderFontSize: Int,
)
