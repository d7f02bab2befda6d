/*
 * Shows the category reordering screen: it supplies the shared sequence-editing activity with the
 * category view model, injected by Hilt, and the Korean label the shared UI uses for the items
 * being reordered.
 */
package com.ralrarix.menu.category.sequence

import androidx.activity.viewModels
import com.ralrarix.menu.common.sequence.ModifySequenceActivity
import com.ralrarix.ui.model.ui.category.DetailCategoryUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ModifySequenceActivity::class)
class ModifyCategorySequenceActivity : Hilt_ModifyCategorySequenceActivity<DetailCategoryUiModel, ModifyCategorySequenceViewModel>() {

    override val modifySequenceViewModel: ModifyCategorySequenceViewModel by viewModels() // setup viewModel

    override val targetName: String = "카테고리" // set targetName for ui representation

}
