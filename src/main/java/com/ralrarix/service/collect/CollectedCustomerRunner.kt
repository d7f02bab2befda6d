/*
 * Looks up customers by phone and returns the first one as a UI model, catching failures into a
 * Result.
 */
package com.ralrarix.service.collect

import com.ralrarix.service.collect.model.CollectedCustomerUiModel
import com.ralrarix.service.collect.model.toUiModel

class CollectedCustomerRunner(
    private val manager: StoreCollectManager,
) {
    suspend operator fun invoke(phone: String): Result<CollectedCustomerUiModel> = kotlin.runCatching {
        // An empty list makes first() throw, which runCatching turns into a failure.
        manager.getCustomersByPhoneUseCase(phone, 1).getOrThrow().first().toUiModel()
    }
}
