/*
 * Events for loading and deleting a menu: Loading, then a Success or Fail per operation; load
 * failures carry text, delete failures carry the throwable.
 */
package com.ralrarix.menu.menu.modify.main

sealed interface ModifyMenuUiEvent {
    object Loading : ModifyMenuUiEvent

    sealed interface Success : ModifyMenuUiEvent {
        object GetMenuWithOptionGroups : Success

        object DeleteMenu : Success
    }

    sealed interface Fail : ModifyMenuUiEvent {
        data class GetMenuWithOptionGroups(val message: String) : Fail

        data class DeleteMenu(val exception: Throwable) : Fail
    }
}
