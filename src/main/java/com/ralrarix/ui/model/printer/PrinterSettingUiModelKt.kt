/*
 * Copies the three printer flags one-to-one between the UI model and PrinterSettingModel in both
 * directions, so a round trip keeps every value.
 */
@file:JvmName("PrinterSettingUiModelKt")

package com.ralrarix.ui.model.printer

import com.ralrarix.domain.model.printer.PrinterSettingModel

fun PrinterSettingUiModel.toModel() = PrinterSettingModel(
    broadCast = broadCast,
    sunmiPos = sunmiPos,
    bluetooth = bluetooth
)

fun PrinterSettingModel.toUiModel() = PrinterSettingUiModel(
    broadCast = broadCast,
    sunmiPos = sunmiPos,
    bluetooth = bluetooth
)
