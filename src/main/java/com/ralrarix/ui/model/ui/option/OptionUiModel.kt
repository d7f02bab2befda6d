/*
 * Holds one option's display state as an immutable, serializable value. Reordering goes through
 * changePriority, which returns a new copy instead of changing this instance.
 */
package com.ralrarix.ui.model.ui.option

import com.ralrarix.common.model.MenuStateType
import com.ralrarix.ui.model.ui.category.ModifySequenceItem
import java.io.Serializable

data class OptionUiModel(
    override val id: String? = null,
    override val name: String,
    val optionPrice: Int,
    val description: String? = null,
    val discountKinds: Int = 0,
    val maxSelected: Int? = null,
    val createdDate: String? = null,
    val modifiedDate: String? = null,
    val optionGroupCode: String? = null,
    val code: String? = null,
    override val priority: Int = -1,
    val isHide: Boolean = false,
    val quantity: Int? = null,
    val status: MenuStateType? = null,
    val connectedMenuCodes: List<String>? = null,
    val isCustomOption: Boolean = false,
    val isChecked: Boolean = false
) : Serializable, ModifySequenceItem {

    /**
     * Only an explicit zero counts as sold out; a null quantity gives false, as does any other
     * number.
     */
    val isSoldOut: Boolean
        get() = quantity == 0

    /**
     * Copies with only priority replaced, so anything still holding the old instance sees no
     * change.
     */
    override fun changePriority(priority: Int): ModifySequenceItem {
        return copy(priority = priority)
    }
}
