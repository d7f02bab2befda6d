/*
 * Immutable value holder for a custom-font flag and four integer sizes.
 */
package com.ralrarix.datastore.model.setting

data class FontSizeEntity(
    val isUseCustomFont: Boolean,
    val tabFontSize: Int,
    val openCloseButtonSize: Int,
    val orderNumberFontSize: Int,
    val orderFontSize: Int
)
