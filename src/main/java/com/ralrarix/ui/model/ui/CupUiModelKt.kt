/*
 * Maps a domain CupModel to its UI form. A null price or count becomes 0.
 */
@file:JvmName("CupUiModelKt")

package com.ralrarix.ui.model.ui

import com.ralrarix.domain.model.menu.CupModel

fun CupModel.toUiModel() = CupUiModel(
    cupId = cupIdentifier,
    id = identifier,
    name = if (disposableKind == null || disposableKind != 0) "개인컵" else "일회용컵 보증금",
    price = price ?: 0,
    count = count ?: 0,
    disposableKind = disposableKind
)
