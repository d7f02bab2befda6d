/*
 * Fetches customers for a phone number and converts them to UI models.
 */
package com.ralrarix.service.collect

import com.ralrarix.service.collect.model.CollectedCustomerUiModel
import com.ralrarix.service.collect.model.toUiModel

internal class CollectedCustomersLookup(
    private val manager: StoreCollectManager
) {
    suspend operator fun invoke(phone: String): Result<List<CollectedCustomerUiModel>> {
        return runCatching {
            // getOrThrow rethrows a use-case failure, so runCatching returns it as a failed Result
            // instead of throwing.
            manager.getCustomersByPhoneUseCase(phone).getOrThrow().map { it.toUiModel() }
        }
    }
}
