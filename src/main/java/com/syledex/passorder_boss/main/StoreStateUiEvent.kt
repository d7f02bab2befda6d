/*
 * Outcomes of store state actions, split into Success and Fail branches, so a when over either
 * branch can be checked for exhaustiveness.
 */
package com.syledex.passorder_boss.main

sealed interface StoreStateUiEvent {
    sealed interface Success : StoreStateUiEvent {
        data class OpenOrCloseStore(val isOpen: Boolean) : Success
        data class PauseStore(val second: Int) : Success
    }

    sealed interface Fail : StoreStateUiEvent {
        data class PauseStore(val message: String) : Fail
        data class PutStoreOpenOrClose(val isOpen: Boolean) : Fail
    }
}
