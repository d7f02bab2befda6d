/*
 * Reads the current printer font through PrinterRepository; invoke suspends, so it must be called
 * from a coroutine or another suspend function.
 */
package com.ralrarix.domain.usecase.printer

import com.ralrarix.domain.repository.PrinterRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPrinterFontUseCase @Inject constructor(
    private val printerRepository: PrinterRepository
){
    suspend operator fun invoke() = printerRepository.getPrinterFont()
}
