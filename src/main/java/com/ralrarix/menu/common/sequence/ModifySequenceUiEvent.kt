/*
 * Events the reorder screen reacts to. Both failures carry a message, and as data classes they
 * compare equal when their messages match.
 */
package com.ralrarix.menu.common.sequence

/**
 * [ModifySequenceActivity]을 위한 UI 이벤트
 */
sealed interface ModifySequenceUiEvent {
    object UnInitialized : ModifySequenceUiEvent

    object Loading : ModifySequenceUiEvent

    sealed interface Fail : ModifySequenceUiEvent {
        data class GetItems(val message: String) : Fail

        data class ModifySequence(val message: String) : Fail
    }

    object SuccessModifySequence : ModifySequenceUiEvent
}
