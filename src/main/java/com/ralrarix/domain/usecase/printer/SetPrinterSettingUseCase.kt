/*
 * Saves a whole PrinterSettingModel through PrinterRepository; unlike the device-name setter, this
 * invoke does not suspend, so it can run outside a coroutine.
 */
package com.ralrarix.domain.usecase.printer

import com.ralrarix.domain.model.printer.PrinterSettingModel
import com.ralrarix.domain.repository.PrinterRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetPrinterSettingUseCase @Inject constructor(
    private val printerRepository: PrinterRepository
) {
    operator fun invoke(printerSetting: PrinterSettingModel) = printerRepository.setPrinterSetting(printerSetting)
}
