package com.ralrarix.data.model.printer

import com.ralrarix.datastore.model.printer.PrinterSettingEntity
import com.ralrarix.domain.model.printer.PrinterSettingModel

/**
 * Data Layer
 * @see PrinterSettingData
 * @see PrinterSettingModel
 * @see PrinterSettingEntity
 */

/**
 * PrinterData -> PrinterModel
 * @receiver PrinterSettingData
 * @return PrinterSettingModel
 */
fun PrinterSettingData.toModel() = PrinterSettingModel(
    broadCast = broadCast,
    sunmiPos = sunmiPos,
    bluetooth = bluetooth
)

/**
 * PrinterModel -> PrinterData
 * @receiver PrinterSettingModel
 * @return PrinterSettingData
 */
fun PrinterSettingModel.toData() = PrinterSettingData(
    broadCast = broadCast,
    sunmiPos = sunmiPos,
    bluetooth = bluetooth
)

/**
 * PrinterData -> PrinterEntity
 * @receiver PrinterSettingData
 * @return PrinterSettingEntity
 */
fun PrinterSettingData.toEntity() = PrinterSettingEntity(
    broadCast = broadCast,
    sunmiPos = sunmiPos,
    bluetooth = bluetooth
)

/**
 * PrinterEntity -> PrinterData
 * @receiver PrinterSettingEntity
 * @return PrinterSettingData
 */
fun PrinterSettingEntity.toData() = PrinterSettingData(
    broadCast = broadCast,
    sunmiPos = sunmiPos,
    bluetooth = bluetooth
)
