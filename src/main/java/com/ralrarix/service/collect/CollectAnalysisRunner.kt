/*
 * Wraps a CollectAnalysisLoader for the given dates in the manager's requestWithLoading and turns
 * any thrown error into a failed Result.
 */
package com.ralrarix.service.collect

import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.service.collect.model.CollectAnalysisUiModel

class CollectAnalysisRunner(
    private val manager: StoreCollectManager,
) {
    suspend operator fun invoke(model: SearchDateUiModel): Result<CollectAnalysisUiModel> = kotlin.runCatching {
        manager.requestWithLoading(CollectAnalysisLoader(manager, model)::invoke)
    }
}
