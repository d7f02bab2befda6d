/*
 * States of the menu list screen, from uninitialized through loading to fetched menus, a duplicate
 * code or failure.
 */
package com.ralrarix.menu.menu.list

interface MenuUiEvent {
    object UnInitialized : MenuUiEvent
    object Loading : MenuUiEvent
    object IsDuplicateCode : MenuUiEvent
    object SuccessGetMenus : MenuUiEvent
    data class FailGetCategory(val message: String, val throwaleMessage: String) :
        MenuUiEvent
}
