/*
 * Converts font-size settings between the datastore entity, the data class and the domain model,
 * field for field, with no scaling or range checks. Here the entity and the model meet through the
 * data class, so converting between them takes two calls.
 */
@file:JvmName("FontSizeDataKt")

package com.ralrarix.data.model.setting

import com.ralrarix.datastore.model.setting.FontSizeEntity
import com.ralrarix.domain.model.setting.FontSizeModel

/**
 * Sizes are copied as they are, so a zero or negative value reaches the entity unchanged.
 */
fun FontSizeData.toEntity(): FontSizeEntity = FontSizeEntity(
    isUseCustomFont = isUseCustomFont,
    tabFontSize = tabFontSize,
    openCloseButtonSize = openCloseButtonSize,
    orderNumberFontSize = orderNumberFontSize,
    orderFontSize = orderFontSize
)

fun FontSizeEntity.toData(): FontSizeData = FontSizeData(
    isUseCustomFont = isUseCustomFont,
    tabFontSize = tabFontSize,
    openCloseButtonSize = openCloseButtonSize,
    orderNumberFontSize = orderNumberFontSize,
    orderFontSize = orderFontSize
)

fun FontSizeData.toModel(): FontSizeModel = FontSizeModel(
    isUseCustomFont = isUseCustomFont,
    tabFontSize = tabFontSize,
    openCloseButtonSize = openCloseButtonSize,
    orderNumberFontSize = orderNumberFontSize,
    orderFontSize = orderFontSize
)

fun FontSizeModel.toData(): FontSizeData = FontSizeData(
    isUseCustomFont = isUseCustomFont,
    tabFontSize = tabFontSize,
    openCloseButtonSize = openCloseButtonSize,
    orderNumberFontSize = orderNumberFontSize,
    orderFontSize = orderFontSize
)
