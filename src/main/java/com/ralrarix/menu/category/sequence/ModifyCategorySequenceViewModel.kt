/*
 * Supplies category data to the shared sequence-editing view model: the base class loads items
 * through getItemsFromData and saves the edited order through requestModifySequence.
 */
package com.ralrarix.menu.category.sequence

import com.ralrarix.domain.usecase.category.GetCategoriesUseCase
import com.ralrarix.domain.usecase.category.ModifyCategorySequenceUseCase
import com.ralrarix.menu.common.sequence.ModifySequenceViewModel
import com.ralrarix.ui.model.ui.category.DetailCategoryUiModel
import com.ralrarix.ui.model.ui.category.toModel
import com.ralrarix.ui.model.ui.category.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ModifyCategorySequenceViewModel @Inject constructor(
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val modifyCategorySequenceUseCase: ModifyCategorySequenceUseCase
) : ModifySequenceViewModel<DetailCategoryUiModel>() {

    override suspend fun getItemsFromData(): Result<List<DetailCategoryUiModel>> {
        // categories with a negative priority are left out
        return runCatching {
            // getOrThrow turns a failed use-case result into an exception that runCatching
            // catches, so a load failure comes back as a failed Result. A category with priority
            // -1 is dropped and one with priority 0 is kept.
            getCategoriesUseCase().getOrThrow()
                .asSequence()
                .filter { it.priority >= 0 }
                .map { it.toUiModel() }
                .toList()
        }
    }

    override suspend fun requestModifySequence(targets: List<DetailCategoryUiModel>): Result<Unit> {
        // Targets are mapped back to domain models in the order given, and the use case's result
        // is returned unchanged.
        return modifyCategorySequenceUseCase(targets.map { it.toModel() })
    }

}
