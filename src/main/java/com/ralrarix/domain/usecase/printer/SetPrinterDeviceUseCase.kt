/*
 * Saves the chosen printer device name through PrinterRepository in a suspending call; the name is
 * passed on unchecked, so an empty string goes through too.
 */
package com.ralrarix.domain.usecase.printer

import com.ralrarix.domain.repository.PrinterRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetPrinterDeviceUseCase @Inject constructor(
    private val printerRepository: PrinterRepository
) {
    suspend operator fun invoke(deviceName: String) = printerRepository.setPrinterDeviceName(deviceName)
}
