/*
 * Implements the domain printer repository by passing each call to PrinterDatasource, unwrapping
 * its Result with getOrThrow and wrapping it again in runCatching, so a datasource failure reaches
 * callers as a failed Result. Settings go through toModel and toData to convert between data and
 * domain shapes, while fonts and device names pass through unchanged.
 */
package com.ralrarix.data.repository

import com.ralrarix.common.model.printer.PrintFontType
import com.ralrarix.common.model.printer.PrintSectionType
import com.ralrarix.data.datasource.printer.PrinterDatasource
import com.ralrarix.data.model.printer.toData
import com.ralrarix.data.model.printer.toModel
import com.ralrarix.domain.model.printer.PrinterSettingModel
import com.ralrarix.domain.repository.PrinterRepository
import javax.inject.Inject

class DefaultPrinterRepository @Inject constructor(
    private val printerDatasource: PrinterDatasource,
) : PrinterRepository {

    override suspend fun putPrinterFont(
        targetSection: PrintSectionType,
        targetFont: PrintFontType,
    ): Result<Map<PrintSectionType, PrintFontType>> = runCatching {
        // Returns the font map exactly as the datasource reports it after the write, with no
        // merging here.
        printerDatasource.putPrinterFont(targetSection, targetFont).getOrThrow()
    }

    override suspend fun getPrinterFont(): Result<Map<PrintSectionType, PrintFontType>> = runCatching {
        printerDatasource.getPrinterFont().getOrThrow()
    }

    override suspend fun setPrinterDeviceName(deviceName: String?): Result<Unit> = runCatching {
        printerDatasource.setPrinterDeviceName(deviceName).getOrThrow()
    }

    override fun getPrinterDeviceName(): Result<String?> = runCatching {
        // A null device name comes back as a successful Result holding null.
        printerDatasource.getPrinterDeviceName().getOrThrow()
    }

    override fun getPrinterSetting(): Result<PrinterSettingModel> = runCatching {
        // toModel runs inside runCatching, so an exception thrown during conversion also becomes a
        // failed Result.
        printerDatasource.getPrinterSetting().getOrThrow().toModel()
    }

    override fun setPrinterSetting(printerSetting: PrinterSettingModel): Result<Unit> = runCatching {
        printerDatasource.setPrinterSetting(printerSetting.toData()).getOrThrow()
    }
}
