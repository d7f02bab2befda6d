/*
 * Models outcomes of adding, modifying or deleting a menu category, grouped under Success and Fail
 * so a `when` over this sealed hierarchy can be exhaustive.
 */
package com.ralrarix.menu.category.modify

import com.ralrarix.common.model.MenuStateType

sealed interface ModifyMenuCategoryUiEvent {

    sealed interface Success : ModifyMenuCategoryUiEvent {
        object AddCategory : Success

        object ModifyCategory : Success

        /**
         * menus defaults to null, so senders may omit it.
         */
        data class DeleteCategory(val menuStateType: MenuStateType, val menus: List<String>? = null) :
            Success
    }

    sealed interface Fail : ModifyMenuCategoryUiEvent {
        /**
         * Unlike the other failures, this one carries no message.
         */
        object NeedCategoryName : Fail

        data class AddCategory(val message: String) : Fail

        data class ModifyCategory(val message: String) : Fail

        data class DeleteCategory(val menuStateType: MenuStateType, val message: String) : Fail
    }

    object Loading : ModifyMenuCategoryUiEvent

    object NothingIsChanged : ModifyMenuCategoryUiEvent

}
