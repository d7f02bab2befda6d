/*
 * Models order screen states: loading, a failure carrying a message, or one of three success
 * kinds.
 */
package com.ralrarix.service.order

sealed interface OrderUiEvent {

    object Loading : OrderUiEvent
    data class Fail(val message: String): OrderUiEvent

    sealed interface Success : OrderUiEvent {
        object GetOrders : Success

        object CancelOrder : Success

        object PutOrder : Success
    }

}
