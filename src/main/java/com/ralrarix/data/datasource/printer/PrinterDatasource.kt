/*
 * Declares the printer preference operations: per-section fonts, the chosen device name and the
 * overall printer settings, each reported through Result. The font calls and the device-name write
 * suspend, while the device-name read and the settings calls are synchronous.
 */
package com.ralrarix.data.datasource.printer

import com.ralrarix.common.model.printer.PrintFontType
import com.ralrarix.common.model.printer.PrintSectionType
import com.ralrarix.data.model.printer.PrinterSettingData

interface PrinterDatasource {
    suspend fun putPrinterFont(
        targetSection: PrintSectionType,
        targetFont: PrintFontType
    ): Result<Map<PrintSectionType, PrintFontType>>

    suspend fun getPrinterFont(): Result<Map<PrintSectionType, PrintFontType>>

    suspend fun setPrinterDeviceName(deviceName: String?): Result<Unit>

    fun getPrinterDeviceName(): Result<String?>

    fun getPrinterSetting(): Result<PrinterSettingData>

    fun setPrinterSetting(printerSetting: PrinterSettingData): Result<Unit>
}
