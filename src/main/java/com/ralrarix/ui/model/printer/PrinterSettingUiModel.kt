/*
 * Holds the three printer output toggles for the UI. DEFAULT has all of them off.
 */
package com.ralrarix.ui.model.printer

data class PrinterSettingUiModel(
    val broadCast: Boolean,
    val sunmiPos: Boolean,
    val bluetooth: Boolean
) {
    companion object {
        val DEFAULT = PrinterSettingUiModel(false, false, false)
    }
}
