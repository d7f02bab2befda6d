/*
 * Supplies the item list and the reorder request for the shared sequence-editing screen by filling
 * the two hooks that ModifySequenceViewModel calls. The group code comes from saved navigation
 * state. Loading maps domain options to UI models, and saving maps them back before passing the
 * whole reordered list to the modify use case.
 */
package com.ralrarix.menu.option.sequence.option

import androidx.lifecycle.SavedStateHandle
import com.ralrarix.domain.usecase.option.GetOptionsByOptionGroupCodeUseCase
import com.ralrarix.domain.usecase.option.ModifyOptionSequenceUseCase
import com.ralrarix.menu.common.sequence.ModifySequenceViewModel
import com.ralrarix.ui.model.ui.option.OptionUiModel
import com.ralrarix.ui.model.ui.option.toModel
import com.ralrarix.ui.model.ui.option.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ModifyOptionSequenceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getOptionsByOptionGroupCodeUseCase: GetOptionsByOptionGroupCodeUseCase,
    private val modifyOptionSequenceUseCase: ModifyOptionSequenceUseCase,
) : ModifySequenceViewModel<OptionUiModel>() {
    private val optionGroupCode: String? = savedStateHandle["optionGroupCode"]

    override suspend fun getItemsFromData(): Result<List<OptionUiModel>> {
        // getOrThrow rethrows any fetch failure, and runCatching catches it here, so the caller
        // gets a failed Result instead of an exception.
        return runCatching {
            // Without a group code there are no options to show
            optionGroupCode?.let { code ->
                getOptionsByOptionGroupCodeUseCase(code).getOrThrow().map { it.toUiModel() }
            } ?: listOf()
        }
    }

    override suspend fun requestModifySequence(targets: List<OptionUiModel>): Result<Unit> {
        return modifyOptionSequenceUseCase(targets.map { it.toModel() })
    }
}
