/*
 * Binds the shared sequence-editing screen to option groups: it supplies the activity-scoped view
 * model that loads and saves option group order, plus the label passed as targetName.
 */
package com.ralrarix.menu.option.sequence.group

import androidx.activity.viewModels
import com.ralrarix.menu.common.sequence.ModifySequenceActivity
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ModifySequenceActivity::class)
class ModifyOptionGroupSequenceActivity :
    Hilt_ModifyOptionGroupSequenceActivity<OptionGroupUiModel, ModifyOptionGroupSequenceViewModel>() {
    /**
     * Resolved lazily by viewModels(), so one instance is kept per activity across configuration
     * changes.
     */
    override val modifySequenceViewModel: ModifyOptionGroupSequenceViewModel by viewModels()
    override val targetName: String = "옵션 그룹"
}
