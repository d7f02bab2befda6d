/*
 * Maps a domain menu to its UI model, and maps the nested options and cup only when they are
 * present.
 */
package com.ralrarix.ui.model.ui

import com.ralrarix.domain.model.menu.MenuModel
import com.ralrarix.ui.model.ui.option.toUiModel

/**
 * A null name becomes empty, and a null count or price becomes 0.
 */
fun MenuModel.toUiModel() = MenuUiModel(
    menuId = menuIdentifier,
    menuName = name.orEmpty(),
    menuCount = count?.toInt() ?: 0,
    options = options?.map { it.toUiModel() },
    cup = cup?.toUiModel(),
    originalPrice = originalPrice?.toInt() ?: 0,
    discountedPrice = discountedPrice?.toInt() ?: 0,
    discountKind = discountKinds,
)
