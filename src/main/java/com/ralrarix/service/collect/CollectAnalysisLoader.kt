/*
 * Fetches collect analysis for the search model's start and end dates and converts the domain
 * result to a UI model.
 */
package com.ralrarix.service.collect

import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.service.collect.model.CollectAnalysisUiModel
import com.ralrarix.service.collect.model.toUiModel

class CollectAnalysisLoader(
    private val manager: StoreCollectManager,
    private val model: SearchDateUiModel,
) {
    suspend operator fun invoke(): CollectAnalysisUiModel {
        // getOrThrow rethrows a failed use-case result, so callers must catch it.
        return manager.getStoreCollectAnalysisUseCase(
            startedDate = model.startedDate,
            endedDate = model.endedDate,
        ).getOrThrow().toUiModel()
    }
}
