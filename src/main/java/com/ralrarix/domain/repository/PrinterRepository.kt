package com.ralrarix.domain.repository

import com.ralrarix.common.model.printer.PrintFontType
import com.ralrarix.common.model.printer.PrintSectionType
import com.ralrarix.domain.model.printer.PrinterSettingModel

/**
 * Only the device name and font calls suspend, and the rest run on the caller's thread.
 */
interface PrinterRepository {
    /**
     * 자동 인쇄 설정 가져오기
     *
     * @return 자동 인쇄 설정 값
     */
    fun getPrinterSetting(): Result<PrinterSettingModel>

    /**
     * 자동 인쇄 설정 저장하기
     */
    fun setPrinterSetting(printerSetting: PrinterSettingModel): Result<Unit>

    /**
     * 프린터 연결 설정 정보
     */
    fun getPrinterDeviceName(): Result<String?>
    /**
     * Passing null as deviceName clears the stored printer connection.
     */
    suspend fun setPrinterDeviceName(deviceName: String?): Result<Unit>

    /**
     * Fonts are kept per PrintSectionType, so each section has its own font.
     */
    suspend fun getPrinterFont(): Result<Map<PrintSectionType, PrintFontType>>
    /**
     * This returns the whole map after the change, not only the section that was updated.
     */
    suspend fun putPrinterFont(
        targetSection: PrintSectionType,
        targetFont: PrintFontType
    ): Result<Map<PrintSectionType, PrintFontType>>
}
