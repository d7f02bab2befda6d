/*
 * Supplies the option-group data for the shared reorder screen. It loads groups through one use
 * case, converts them to UI models for display, then converts the reordered list back to domain
 * models and hands it to a second use case.
 */
package com.ralrarix.menu.option.sequence.group

import com.ralrarix.domain.usecase.option.GetOptionGroupsUseCase
import com.ralrarix.domain.usecase.option.ModifyOptionGroupSequenceUseCase
import com.ralrarix.menu.common.sequence.ModifySequenceViewModel
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import com.ralrarix.ui.model.ui.option.toModel
import com.ralrarix.ui.model.ui.option.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ModifyOptionGroupSequenceViewModel @Inject constructor(
    private val getOptionGroupsUseCase: GetOptionGroupsUseCase,
    private val changeOptionGroupSequenceUseCase: ModifyOptionGroupSequenceUseCase
) : ModifySequenceViewModel<OptionGroupUiModel>() {
    /**
     * getOrThrow inside runCatching turns a failed load back into a failed Result instead of
     * crashing, so the caller gets one Result either way.
     */
    override suspend fun getItemsFromData(): Result<List<OptionGroupUiModel>> = runCatching {
        // groups with a negative priority are left out of the reorder list
        getOptionGroupsUseCase().getOrThrow().filter { it.priority >= 0 }
            .map { it.toUiModel() }
    }

    override suspend fun requestModifySequence(
        targets: List<OptionGroupUiModel>
    ): Result<Unit> {
        // map keeps the list order, so the new sequence reaches the use case as the order of the
        // list.
        val target = targets.map { it.toModel() }

        return changeOptionGroupSequenceUseCase(target)
    }
}
