/*
 * Holds three independent Boolean printer-setting flags; data class equality compares all three.
 */
package com.ralrarix.datastore.model.printer

data class PrinterSettingEntity(
    val broadCast: Boolean,
    val sunmiPos: Boolean,
    val bluetooth: Boolean,
)
