/*
 * Loads one order by the "orderId" saved-state argument into a StateFlow, and turns the user's
 * print and cancel checks into one-shot UI events on a SharedFlow. getOrder runs once during
 * construction. checkPrintable and checkCancellable look at the order passed in, its status and,
 * for cancelling, its creation time. Each emits either a failure event tagged with a companion
 * constant or an event asking the UI to print, pick a reason, or confirm. cancelOrder calls the
 * cancel use case and, on success, marks the held order as store-cancelled locally instead of
 * reloading it.
 */
package com.ralrarix.order.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.exception.ForbiddenCancelOrderException
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.OrderCancelReasonType
import com.ralrarix.common.model.printer.PrintRequestType
import com.ralrarix.domain.usecase.order.CancelOrderUseCase
import com.ralrarix.domain.usecase.order.GetOrderUseCase
import com.ralrarix.ui.model.OrderStatusType
import com.ralrarix.ui.model.ui.OrderUiModel
import com.ralrarix.ui.model.ui.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getOrderUseCase: GetOrderUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase
) : ViewModel() {

    /**
     * Stays null until the first successful load, and cancelOrder rewrites only its status
     * afterwards.
     */
    private val _order = MutableStateFlow<OrderUiModel?>(null)
    val order: StateFlow<OrderUiModel?> = _order.asStateFlow()

    /**
     * Created with no replay or buffer, so any event emitted while no collector is active is
     * dropped. This includes events emitted from init before the UI starts collecting.
     */
    private val _orderDetailUiEvent = MutableSharedFlow<OrderDetailUiEvent>()
    val orderDetailUiEvent: SharedFlow<OrderDetailUiEvent> = _orderDetailUiEvent.asSharedFlow()

    init {
        // A missing key yields null, which getOrder reports as a GetOrder failure without showing
        // Loading.
        getOrder(savedStateHandle["orderId"])
    }

    fun getOrder(orderId: String?) {
        viewModelScope.launch {
            if (orderId == null) {
                _orderDetailUiEvent.emit(
                    OrderDetailUiEvent.Fail.GetOrder
                )
                return@launch
            }
            _orderDetailUiEvent.emit(
                OrderDetailUiEvent.Loading
            )

            // Both outcomes emit an event, so a Loading shown by the UI is always followed by a
            // Success or a Fail.
            getOrderUseCase.invoke(orderId).apply {
                onSuccess {
                    _order.value = it.toUiModel(false)
                    _orderDetailUiEvent.emit(OrderDetailUiEvent.Success.GetOrder)
                }.onFailure {
                    _orderDetailUiEvent.emit(
                        OrderDetailUiEvent.Fail.GetOrder
                    )
                }
            }
        }
    }

    /**
     * 출력 가능한 주문 상태인지 체크
     */
    fun checkPrintable(order: OrderUiModel?, printType: PrintRequestType) {
        // A null order fails with code -35 under the NON_ORDER tag.
        viewModelScope.launch {
            if (order == null) {
                emitCancelFailEvent(
                    message = "출력에 실패하였습니다.(-35)\n프로그램 종료 후 다시 시도해 주세요.",
                    tag = NON_ORDER
                )
                return@launch
            }

            // Only COOKING, COOKED and RECEIVE lead to a print request, and UNKNOWN emits nothing
            // at all.
            when (order.orderStatus) {
                OrderStatusType.STORE_CANCEL, OrderStatusType.MINUTE_CANCEL -> {
                    emitCancelFailEvent(
                        message = "취소된 주문의 ${printType.typeName} 출력할 수 없습니다.",
                        tag = ALREADY_CANCEL
                    )
                }

                OrderStatusType.WAITING -> {
                    emitCancelFailEvent(
                        message = "접수를 받은 후에 ${printType.typeName} 출력할 수 있습니다.",
                        tag = WAITING_ORDER
                    )
                }

                OrderStatusType.COOKING, OrderStatusType.COOKED, OrderStatusType.RECEIVE -> {
                    _orderDetailUiEvent.emit(
                        OrderDetailUiEvent.RequestPrint(
                            order = order,
                            printType = printType
                        )
                    )
                }

                OrderStatusType.UNKNOWN -> {}
            }
        }
    }

    /**
     * 주문 취소 가능 조건 체크
     */
    fun checkCancellable(order: OrderUiModel?) {
        viewModelScope.launch {
            if (order == null) {
                emitCancelFailEvent(
                    message = "주문/결제 취소에 실패하였습니다.(-30)",
                    tag = DIS_CANCELLABLE
                )
                return@launch
            }
            // The deadline is the end of the day two days after creation, not 48 hours. An order
            // created at 10:00 on day 1 can be cancelled until 23:59:59 on day 3. A null createdAt
            // makes the chain null, and null == false is false, so that order counts as not
            // cancellable.
            val isCancellable = order.createdAt?.plusDays(2)
                ?.withHour(23)
                ?.withMinute(59)
                ?.withSecond(59)
                ?.isBefore(LocalDateTime.now()) == false

            if (isCancellable) {//취소 가능 이면
                // Enum comparison follows declaration order, so every status declared before
                // WAITING is treated as already cancelled.
                if (order.orderStatus < OrderStatusType.WAITING) {//이미 취소된 주문이면 취소 불가능
                    emitCancelFailEvent(
                        message = "${order.cancelType.text}에 실패하였습니다. 이미 취소된 주문/결제입니다.(-32)",
                        tag = DIS_CANCELLABLE
                    )
                } else {//취소되지 않은 주문
                    when (order.orderStatus) {
                        // Before acceptance the UI must collect a cancel reason, while later
                        // statuses only need a confirmation.
                        OrderStatusType.WAITING -> {//접수 전 상태일때
                            _orderDetailUiEvent.emit(
                                OrderDetailUiEvent.NeedCancelReason(order)
                            )
                        }

                        else -> {//접수 후 상태일때
                            _orderDetailUiEvent.emit(
                                OrderDetailUiEvent.NeedConfirmCancel(order)
                            )
                        }
                    }
                }
            } else {//취소 불가능 일떄 (생성 기준 2일 경과했거나 생성 시각이 없을 경우)
                emitCancelFailEvent(
                    message = "${order.cancelType.text}에 실패하였습니다.\n2일이 지난 주문은 취소가 불가능합니다.(-31)",
                    tag = DIS_CANCELLABLE
                )
            }
        }
    }

    /**
     * checkPrintable also reports its refusals through this helper, so print failures arrive as
     * Fail.Cancel events and are told apart only by their tag.
     */
    private suspend fun emitCancelFailEvent(message: String, tag: String) {
        _orderDetailUiEvent.emit(
            OrderDetailUiEvent.Fail.Cancel(
                message = message,
                tag = tag
            )
        )
    }

    /**
     * A null id returns before any coroutine starts, so the UI receives no event at all. Without a
     * reason, a null code is passed to the use case.
     */
    fun cancelOrder(orderId: String?, reason: OrderCancelReasonType? = null) {
        orderId ?: return

        viewModelScope.launch {
            _orderDetailUiEvent.emit(
                OrderDetailUiEvent.Loading
            )

            cancelOrderUseCase.invoke(orderId, reason?.code).apply {
                onSuccess {
                    // If no order was loaded, the value stays null, but CancelOrder success is
                    // still emitted.
                    _order.value =
                        _order.value?.copy(orderStatus = OrderStatusType.STORE_CANCEL)
                    _orderDetailUiEvent.emit(
                        OrderDetailUiEvent.Success.CancelOrder
                    )
                }.onFailure {
                    // Only ForbiddenCancelOrderException gets a fixed permission message, and
                    // every other error appends its toast text.
                    val message = if (it is ForbiddenCancelOrderException) {
                        "주문을 취소하는 도중 문제가 발생하엾습니다.(권한이 없습니다.)"
                    } else {
                        "주문을 취소하는 도중 문제가 발생하였습니다.\n${it.toast}"
                    }
                    _orderDetailUiEvent.emit(
                        OrderDetailUiEvent.Fail.Cancel(
                            message = message,
                            tag = FAIL_CANCEL
                        )
                    )
                }
            }
        }
    }

    /**
     * These tags are the only field that separates the different kinds of Fail.Cancel events for
     * the UI.
     */
    companion object {
        private const val NON_ORDER = "non_order"
        private const val DIS_CANCELLABLE = "dis_cancellable"
        private const val FAIL_CANCEL = "fail_cancel"
        private const val ALREADY_CANCEL = "already_cancel"
        private const val WAITING_ORDER = "waiting_order"
    }
}
