/*
 * Describes an option group for display and reordering, with selection limits, visibility, status
 * and its options.
 */
package com.ralrarix.ui.model.ui.option

import com.ralrarix.common.model.MenuStateType
import com.ralrarix.ui.model.ui.category.MenuListItem
import com.ralrarix.ui.model.ui.category.ModifySequenceItem
import java.io.Serializable

data class OptionGroupUiModel(
    override val id: String,
    override val name: String,
    val description: String?,
    val minSelected: Int,
    val maxSelected: Int,
    val createdDate: String,
    val modifiedDate: String,
    val optionGroupCode: String,
    override val priority: Int,
    val isHide: Boolean,
    val status: MenuStateType,
    val options: List<OptionUiModel>?
) : Serializable, ModifySequenceItem, MenuListItem {

    /**
     * Starts false, and its setter is private; nothing in this class sets it.
     */
    override var isEvent = false
        private set

    /**
     * Returns a new copy with the given priority and leaves this instance unchanged, so callers
     * must keep the result.
     */
    override fun changePriority(priority: Int): ModifySequenceItem = this.copy(priority = priority)

    // A group is required when at least one option must be selected
    val isEssential = minSelected != 0
}
