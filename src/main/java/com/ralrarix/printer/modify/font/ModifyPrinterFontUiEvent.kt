/*
 * Failure events the font view model emits, each carrying message text for the UI.
 */
package com.ralrarix.printer.modify.font

sealed interface ModifyPrinterFontUiEvent {
    data class FailGetPrinterFont(val message: String) : ModifyPrinterFontUiEvent
    data class FailPutPrinterFont(val message: String) : ModifyPrinterFontUiEvent
    data class FailPutEventHostStatus(val message: String) : ModifyPrinterFontUiEvent
}
