/*
 * Holds three independent boolean printer settings; any combination may be enabled.
 */
package com.ralrarix.domain.model.printer

data class PrinterSettingModel(
    val broadCast: Boolean,
    val sunmiPos: Boolean,
    val bluetooth: Boolean
)
