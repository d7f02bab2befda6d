/*
 * Sealed set of one-shot events for the order detail screen, so a `when` over them can be
 * exhaustive: loading, fetch and cancel results, a print request, and the two cancel prompts.
 */
package com.ralrarix.order.detail

import com.ralrarix.common.model.printer.PrintRequestType
import com.ralrarix.ui.model.ui.OrderUiModel

sealed interface OrderDetailUiEvent {
    object Loading : OrderDetailUiEvent

    sealed interface Success: OrderDetailUiEvent {
        object GetOrder: Success
        object CancelOrder: Success
    }

    sealed interface Fail: OrderDetailUiEvent {
        object GetOrder: Fail
        /**
         * Only a cancel failure carries data, a message and a tag; a failed fetch carries none.
         */
        data class Cancel(val message: String, val tag: String): Fail
    }

    data class RequestPrint(
        val order: OrderUiModel,
        val printType: PrintRequestType
    ): OrderDetailUiEvent

    data class NeedCancelReason(val order: OrderUiModel): OrderDetailUiEvent

    data class NeedConfirmCancel(val order: OrderUiModel): OrderDetailUiEvent
}
