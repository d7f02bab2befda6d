/*
 * Stores a font choice for one printer section by passing both values straight to
 * PrinterRepository, with no checks or mapping of its own.
 */
package com.ralrarix.domain.usecase.printer

import com.ralrarix.common.model.printer.PrintFontType
import com.ralrarix.common.model.printer.PrintSectionType
import com.ralrarix.domain.repository.PrinterRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PutPrinterFontUseCase @Inject constructor(
    private val printerRepository: PrinterRepository
){
    /**
     * Suspends; the result type is whatever putPrinterFont returns.
     */
    suspend operator fun invoke(
        targetSection: PrintSectionType,
        targetFont: PrintFontType
    ) = printerRepository.putPrinterFont(targetSection, targetFont)
}
