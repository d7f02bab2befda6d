/*
 * Returns the manager's public holiday dates, passing its Result through unchanged.
 */
package com.ralrarix.service.collect

import java.time.LocalDate

class PublicHolidaysRunner(
    private val manager: StoreCollectManager,
) {
    suspend operator fun invoke(): Result<List<LocalDate>> = manager.getPublicHolidaysUseCase()
}
