/*
 * Converts font size settings between the domain and UI models in both directions, copying each
 * field unchanged.
 */
package com.ralrarix.ui.model.ui

import com.ralrarix.domain.model.setting.FontSizeModel

/**
 * The domain's openCloseButtonSize receives the index, not the size derived from the list.
 */
fun FontSizeUiModel.toModel() =
    FontSizeModel(
        isUseCustomFont = isUseCustomFont,
        tabFontSize = tabFontSize,
        openCloseButtonSize = openCloseButtonSizeIndex,
        orderNumberFontSize = orderNumberFontSize,
        orderFontSize = orderFontSize
    )

fun FontSizeModel.toUiModel() =
    FontSizeUiModel(
        isUseCustomFont = isUseCustomFont,
        tabFontSize = tabFontSize,
        openCloseButtonSizeIndex = openCloseButtonSize,
        orderNumberFontSize = orderNumberFontSize,
        orderFontSize = orderFontSize
    )
