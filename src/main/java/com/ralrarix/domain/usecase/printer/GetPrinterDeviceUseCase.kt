/*
 * Returns the printer device name from PrinterRepository; invoke does not suspend, and its return
 * type is inferred from the repository call.
 */
package com.ralrarix.domain.usecase.printer

import com.ralrarix.domain.repository.PrinterRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPrinterDeviceUseCase @Inject constructor(
    private val printerRepository: PrinterRepository
) {
    operator fun invoke() = printerRepository.getPrinterDeviceName()
}
