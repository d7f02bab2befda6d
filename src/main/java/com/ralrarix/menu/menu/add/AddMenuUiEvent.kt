/*
 * Sealed so AddMenuInitEffect's when can list every case; the objects are singletons matched by
 * identity, while Fail is matched by type with is.
 */
package com.ralrarix.menu.menu.add

/**
 * Events of the add-menu wizard: the INFO step's validation, the refused collecting switch, and
 * the outcome of saving; Fail carries a message string.
 */
sealed interface AddMenuUiEvent {
    object NeedMenuName : AddMenuUiEvent
    object NeedMenuPrice : AddMenuUiEvent
    object DisableNotUseCollect : AddMenuUiEvent
    object SuccessAddMenu : AddMenuUiEvent
    data class Fail(val message: String) : AddMenuUiEvent
}
