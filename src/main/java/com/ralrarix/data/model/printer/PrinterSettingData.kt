/*
 * Printer option flags, copied one-to-one to and from the domain model and the stored entity.
 */
package com.ralrarix.data.model.printer

data class PrinterSettingData(
    val broadCast: Boolean,
    val sunmiPos: Boolean,
    val bluetooth: Boolean
)
