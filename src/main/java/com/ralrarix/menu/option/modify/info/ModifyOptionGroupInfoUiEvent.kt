/*
 * Events sent while saving an option group's info: progress, success, several input-check
 * outcomes, and a failure that carries a message.
 */
package com.ralrarix.menu.option.modify.info

sealed interface ModifyOptionGroupInfoUiEvent {
    object Loading : ModifyOptionGroupInfoUiEvent

    object Success : ModifyOptionGroupInfoUiEvent

    object NothingIsChanged : ModifyOptionGroupInfoUiEvent

    object NeedOptionGroupName : ModifyOptionGroupInfoUiEvent

    object NeedOptionAtLeastOne : ModifyOptionGroupInfoUiEvent

    object SetMinSelectedOverMax : ModifyOptionGroupInfoUiEvent

    object SetMaxSelectedUnderMin : ModifyOptionGroupInfoUiEvent

    /**
     * Only Fail carries data; the other events are singletons and compare by identity.
     */
    data class Fail(val message: String) : ModifyOptionGroupInfoUiEvent
}
