/*
 * Reads the printer setting from PrinterRepository without suspending; the return type is inferred
 * from whatever that repository method yields.
 */
package com.ralrarix.domain.usecase.printer

import com.ralrarix.domain.repository.PrinterRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPrinterSettingUseCase @Inject constructor(
    private val printerRepository: PrinterRepository
) {
    operator fun invoke() = printerRepository.getPrinterSetting()
}
