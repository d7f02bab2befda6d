/*
 * Keeps printer preferences through SharedPrefHelper: a per-section font map, the printer device
 * name, and a settings record converted between data and entity forms. Every method wraps its
 * helper call in runCatching, so exceptions come back as failed Results. Font reads fall back to a
 * default map that gives every section FONT_DEFAULT when nothing is stored.
 */
package com.ralrarix.data.datasource.printer

import com.ralrarix.common.model.printer.PrintFontType
import com.ralrarix.common.model.printer.PrintSectionType
import com.ralrarix.data.model.printer.PrinterSettingData
import com.ralrarix.data.model.printer.toData
import com.ralrarix.data.model.printer.toEntity
import com.ralrarix.datastore.SharedPrefHelper

import javax.inject.Inject

class DefaultPrinterDatasource @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper
) : PrinterDatasource {

    /**
     * Swaps only the target section's font in the stored or default map, then saves and returns
     * the whole map. A section missing from a stored map is not added, because mapValues keeps
     * only the keys already there.
     */
    override suspend fun putPrinterFont(
        targetSection: PrintSectionType,
        targetFont: PrintFontType
    ): Result<Map<PrintSectionType, PrintFontType>> {
        return kotlin.runCatching {
            val fontSettings = sharedPrefHelper.getPrinterFontSetting() ?: DEFAULT_PRINTER_FONT

            fontSettings
                .mapValues { (section, font) ->
                    if (section == targetSection) targetFont else font
                }
                .also { sharedPrefHelper.setPrinterFontSetting(it) }
        }
    }

    override suspend fun getPrinterFont(): Result<Map<PrintSectionType, PrintFontType>> {
        return kotlin.runCatching {
            sharedPrefHelper.getPrinterFontSetting() ?: DEFAULT_PRINTER_FONT
        }
    }

    override suspend fun setPrinterDeviceName(deviceName: String?): Result<Unit> {
        return kotlin.runCatching {
            sharedPrefHelper.setPrinterDeviceName(deviceName)
        }
    }

    override fun getPrinterDeviceName(): Result<String?> {
        return kotlin.runCatching {
            sharedPrefHelper.getPrinterDeviceName()
        }
    }

    override fun getPrinterSetting(): Result<PrinterSettingData> {
        return kotlin.runCatching {
            val printerSettingEntity = sharedPrefHelper.getPrinterSetting()
            printerSettingEntity.toData()
        }
    }

    override fun setPrinterSetting(printerSetting: PrinterSettingData): Result<Unit> {
        return kotlin.runCatching {
            sharedPrefHelper.setPrinterSetting(
                printerSetting = printerSetting.toEntity()
            )
        }
    }

    /**
     * mapValues builds a new map, so putPrinterFont leaves this shared mutable default unchanged.
     */
    companion object {
        // LinkedHashMap로 생성하여 키 출력 순서를 PrintSectionType 순서로 보장
        private val DEFAULT_PRINTER_FONT: MutableMap<PrintSectionType, PrintFontType> =
            LinkedHashMap<PrintSectionType, PrintFontType>().apply {
                PrintSectionType.values().forEach { put(it, PrintFontType.FONT_DEFAULT) }
            }
    }
}
