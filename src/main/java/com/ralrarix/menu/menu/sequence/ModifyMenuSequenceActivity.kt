/*
 * Screen for editing the sequence of menu items: binds the shared sequence activity to
 * DetailMenuUiModel and its Hilt-provided view model.
 */
package com.ralrarix.menu.menu.sequence

import androidx.activity.viewModels
import com.ralrarix.menu.common.sequence.ModifySequenceActivity
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ModifySequenceActivity::class)
class ModifyMenuSequenceActivity : Hilt_ModifyMenuSequenceActivity<DetailMenuUiModel, ModifyMenuSequenceViewModel>() {

    override val modifySequenceViewModel: ModifyMenuSequenceViewModel by viewModels()

    override val targetName: String = "메뉴"

    companion object {
        /**
         * Extra key the view model reads the category code from, so callers must set it.
         */
        const val CATEGORY_CODE_ARG = "category_code"
    }
}
