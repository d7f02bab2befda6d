/*
 * Loads one category's menus for the shared sequence screen, using the category code in saved
 * state and mapping the results to UI models, then sends the edited list back as domain models.
 */
package com.ralrarix.menu.menu.sequence

import androidx.lifecycle.SavedStateHandle
import com.ralrarix.domain.model.menu.DetailMenuModel
import com.ralrarix.domain.usecase.menu.GetMenusByCategoryCodeUseCase
import com.ralrarix.domain.usecase.menu.ModifyMenuSequenceUseCase
import com.ralrarix.menu.common.sequence.ModifySequenceViewModel
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
import com.ralrarix.ui.model.ui.category.toModel
import com.ralrarix.ui.model.ui.category.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ModifyMenuSequenceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val changeMenuSequenceUseCase: ModifyMenuSequenceUseCase,
    private val getMenusByCategoryCodeUseCase: GetMenusByCategoryCodeUseCase
) : ModifySequenceViewModel<DetailMenuUiModel>() {

    /**
     * Null when the launching extras lack the key, and loading then fails.
     */
    private val categoryCode: String? = savedStateHandle[ModifyMenuSequenceActivity.CATEGORY_CODE_ARG]

    override suspend fun getItemsFromData() = runCatching {
        // The throw smart-casts categoryCode to non-null, and runCatching turns it or any use-case
        // failure into a failed Result.
        categoryCode ?: throw Exception("카테고리 코드가 존재하지 않습니다.")
        getMenusByCategoryCodeUseCase(categoryCode).getOrThrow().map { it.toUiModel() }
    }

    /**
     * Hands over the list in its given order.
     */
    override suspend fun requestModifySequence(targets: List<DetailMenuUiModel>) =
        changeMenuSequenceUseCase(targets.map { it.toModel() })
}
