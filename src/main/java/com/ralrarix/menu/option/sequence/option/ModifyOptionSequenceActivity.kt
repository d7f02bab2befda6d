/*
 * Binds the shared sequence-editing screen to single options, using an activity-scoped view model
 * and the label passed as targetName.
 */
package com.ralrarix.menu.option.sequence.option

import androidx.activity.viewModels
import com.ralrarix.menu.common.sequence.ModifySequenceActivity
import com.ralrarix.ui.model.ui.option.OptionUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ModifySequenceActivity::class)
class ModifyOptionSequenceActivity : Hilt_ModifyOptionSequenceActivity<OptionUiModel, ModifyOptionSequenceViewModel>() {
    override val modifySequenceViewModel: ModifyOptionSequenceViewModel by viewModels()
    override val targetName: String = "옵션"

    companion object {
        /**
         * Declared in the companion object, so other code can refer to this key without an
         * instance of the activity.
         */
        const val OPTION_GROUP_CODE_ARGS = "optionGroupCode"
    }
}
