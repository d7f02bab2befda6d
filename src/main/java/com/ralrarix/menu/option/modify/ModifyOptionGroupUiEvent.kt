/*
 * Models the screen's loading state and the success or failure of fetching and deleting an option
 * group as a closed event hierarchy, so a `when` over it can cover every case.
 */
package com.ralrarix.menu.option.modify

import com.ralrarix.common.model.MenuStateType

sealed interface ModifyOptionGroupUiEvent {
    object Loading : ModifyOptionGroupUiEvent

    sealed interface Success : ModifyOptionGroupUiEvent {
        object GetOptionGroup : Success
        /**
         * `options` defaults to null, so callers may send only the group status.
         */
        data class DeleteOptionGroup(
            val optionGroupStatus: MenuStateType,
            val options: List<String>? = null
        ) : Success
    }

    sealed interface Fail : ModifyOptionGroupUiEvent {
        object GetOptionGroup : Fail
        /**
         * Unlike its success counterpart, this carries a required message and no option list.
         */
        data class DeleteOptionGroup(
            val optionGroupStatus: MenuStateType,
            val message: String
        ) : Fail
    }
}
