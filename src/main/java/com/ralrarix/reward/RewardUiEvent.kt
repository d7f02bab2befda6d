/*
 * One-off UI events: cancellation succeeded, or it failed with a network code, a local throwable,
 * or because it was already cancelled.
 */
package com.ralrarix.reward

sealed interface RewardUiEvent {
    sealed interface Fail : RewardUiEvent {
        data class FailInNetwork(val code: Int) : Fail
        data class FailInLocal(val throwable: Throwable) : Fail
        data object AlreadyCancel : Fail
    }

    object SuccessCancel : RewardUiEvent
}
