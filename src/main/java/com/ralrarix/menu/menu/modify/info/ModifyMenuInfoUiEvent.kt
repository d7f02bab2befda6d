/*
 * One-shot outcomes of a menu edit attempt: loading, missing name or price, no change, success, or
 * failure with a display message.
 */
package com.ralrarix.menu.menu.modify.info

sealed interface ModifyMenuInfoUiEvent {

    object Loading : ModifyMenuInfoUiEvent
    object NeedMenuName : ModifyMenuInfoUiEvent
    object NeedMenuPrice : ModifyMenuInfoUiEvent
    object NothingIsChanged : ModifyMenuInfoUiEvent
    object SuccessModify : ModifyMenuInfoUiEvent
    data class FailModify(val message: String) : ModifyMenuInfoUiEvent

}
