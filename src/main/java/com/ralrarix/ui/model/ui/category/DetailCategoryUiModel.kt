/*
 * Holds one category's display data with its menus and can be serialized. For reordering, it
 * returns a copy that carries a new priority.
 */
package com.ralrarix.ui.model.ui.category

import com.ralrarix.common.model.MenuStateType
import java.io.Serializable

data class DetailCategoryUiModel(
    override val id: String,
    override val name: String,
    val description: String?,
    val code: String,
    override val priority: Int,
    val isHide: Boolean,
    override val isEvent: Boolean,
    val status: MenuStateType,
    val menus: List<DetailMenuUiModel>,
    val createdDate: String,
    val modifiedDate: String,
    val select: Boolean = false
): Serializable, ModifySequenceItem, MenuListItem {

    /**
     * Built once when the object is created, joining menu names with ", ": menus "A" and "B" give
     * "A, B", and no menus give an empty string.
     */
    val menusNameText = menus.joinToString { it.name }

    /**
     * Leaves this object unchanged. The copy keeps every other field, including select.
     */
    override fun changePriority(priority: Int): ModifySequenceItem {
        return copy(priority = priority)
    }
}
