/*
 * Events the view model emits to drive the activity's loading indicator and toasts.
 */
package com.ralrarix.order.disposable

sealed interface DisposableUiEvent {
    data object Loading : DisposableUiEvent
    data object Success : DisposableUiEvent
    data object Fail : DisposableUiEvent
}
