/*
 * Keeps an in-memory list of today's orders in step with the server and drives the order alarms,
 * push notifications and bill printing. After init, two lifecycle-bound collectors run: socket
 * order events go through a dedup check into handleOrderData, and each socket reconnect triggers a
 * full reload through getOrders. Every list change ends in alertOrder, which looks for the first
 * WAITING order to start or stop sound and push alerts. Status changes go through putOrderStatus,
 * which feeds the server's answer back into handleOrderData, and that in turn can call
 * putOrderStatus again when auto accept or auto pickup is on.
 */
package com.ralrarix.service.order

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.common.model.UserType
import com.ralrarix.common.model.order.OrderType
import com.ralrarix.common.util.Logger
import com.ralrarix.domain.model.setting.SettingModel
import com.ralrarix.domain.usecase.order.GetOrderFlowUseCase
import com.ralrarix.domain.usecase.order.GetTodayOrdersUseCase
import com.ralrarix.domain.usecase.order.PutOrderStatusUseCase
import com.ralrarix.domain.usecase.setting.GetCustomFontSizeUseCase
import com.ralrarix.domain.usecase.setting.GetSettingUseCase
import com.ralrarix.domain.usecase.socket.GetSocketStateFlowUseCase
import com.ralrarix.domain.usecase.user.GetUserTypeUseCase
import com.ralrarix.ui.ext.launchWithLifecycle
import com.ralrarix.ui.manager.PassOrderAlarmManager
import com.ralrarix.ui.manager.PassOrderNotificationManager
import com.ralrarix.ui.manager.PassOrderPrintManager
import com.ralrarix.ui.model.AlarmSoundType
import com.ralrarix.ui.model.NoneAlarm
import com.ralrarix.ui.model.OrderStatusType
import com.ralrarix.ui.model.OrderStatusType.Companion.isCurrentOrder
import com.ralrarix.ui.model.TakeInAlarm
import com.ralrarix.ui.model.TakeOutAlarm
import com.ralrarix.ui.model.ui.FontSizeUiModel
import com.ralrarix.ui.model.ui.OrderUiModel
import com.ralrarix.ui.model.ui.toUiModel
import com.ralrarix.ui.navigator.Navigator
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Exposes the order list as a StateFlow and one-off results as a SharedFlow, while the private
 * fields hold the mutable state shared by the collectors and the public calls.
 */
class OrderManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val navigator: Navigator,
    private val passOrderAlarmManager: PassOrderAlarmManager,
    private val passOrderPrintManager: PassOrderPrintManager,
    private val getSettingUseCase: GetSettingUseCase,
    private val getUserTypeUseCase: GetUserTypeUseCase,
    private val putOrderStatusUseCase: PutOrderStatusUseCase,
    private val getTodayOrdersUseCase: GetTodayOrdersUseCase,
    private val getOrderFlowUseCase: GetOrderFlowUseCase,
    private val getSocketStateFlowUseCase: GetSocketStateFlowUseCase,
    private val getCustomFontSizeUseCase: GetCustomFontSizeUseCase
) {
    /**
     * Set once in init; while it is false, alertOrder returns before any sound, push or animation
     * call.
     */
    private var isChiefManager: Boolean = false
    /**
     * Stays null until setStartOrStopAdvancedOrderViewAnimation is called, so the safe-call
     * invocations in alertOrder do nothing before then.
     */
    private var startOrStopAdvancedOrderViewAnimation: ((isStart: Boolean) -> Unit)? = null

    /**
     * Ids of orders that have reached RECEIVE; later socket events for these ids are dropped in
     * observeOrderFlow.
     */
    private val pickedUpOrders: MutableSet<String> = mutableSetOf()

    private val _orders: MutableStateFlow<List<OrderUiModel>> = MutableStateFlow(listOf())
    val orders: StateFlow<List<OrderUiModel>> = _orders.asStateFlow()

    /**
     * Created with no replay, so an event emitted while nothing is collecting is lost, and emit
     * suspends until the current collectors take it.
     */
    private val _orderUiEvent: MutableSharedFlow<OrderUiEvent> = MutableSharedFlow()
    val orderUiEvent: SharedFlow<OrderUiEvent> = _orderUiEvent.asSharedFlow()

    /**
     * Read again on every access, so a setting change applies to the next event; it is null when
     * the use case fails.
     */
    private val currentSetting: SettingModel?
        get() = getSettingUseCase().getOrNull()

    private val showOrderDetailFlag: Boolean
        get() = currentSetting?.showOrderDetail ?: false

    /**
     * Falls back to FontSizeUiModel.default when the stored size cannot be read.
     */
    private val fontSize: FontSizeUiModel
        get() = getCustomFontSizeUseCase().getOrNull()?.toUiModel() ?: FontSizeUiModel.default

    /**
     * The user type must be set before the observers start, because their first events already
     * reach alertOrder, which checks isChiefManager.
     */
    suspend fun init(
        lifecycleOwner: LifecycleOwner
    ) {
        isChiefManager = getUserTypeUseCase().getOrNull() == UserType.CHIEF_MANAGER
        observeOrderFlow(lifecycleOwner)
        observeSocketStateFlow(lifecycleOwner)
    }

    private fun observeOrderFlow(lifecycleOwner: LifecycleOwner) {
        getOrderFlowUseCase().launchWithLifecycle(
            lifecycleOwner = lifecycleOwner, minActiveState = Lifecycle.State.CREATED
        ) {
            val orderUiModel = it.toUiModel(showOrderDetailFlag, fontSize)

            // Cancellations and COOKING get a delayed alarm stop; this flag is passed through to
            // requestStop.
            val needAlarmStopDelay = when (orderUiModel.orderStatus) {
                OrderStatusType.STORE_CANCEL -> true
                OrderStatusType.MINUTE_CANCEL -> true
                OrderStatusType.COOKING -> true
                else -> false
            }
            log("Socket으로부터 주문 -> orderId: ${orderUiModel.orderId} / 상태: ${orderUiModel.orderStatus} / 알람: $needAlarmStopDelay")

            // The check runs before the RECEIVE record below, so the first RECEIVE event for an id
            // is still handled and only later events for it are skipped.
            if (pickedUpOrders.contains(orderUiModel.orderId)) {
                return@launchWithLifecycle
            }

            if (orderUiModel.orderStatus == OrderStatusType.RECEIVE) {
                orderUiModel.orderId?.let { orderId ->
                    pickedUpOrders.add(orderId)
                }
            }

            handleOrderData(
                order = orderUiModel,
                orderStatusType = orderUiModel.orderStatus,
                needAlarmStopDelay = needAlarmStopDelay
            )
        }
    }

    private fun observeSocketStateFlow(lifecycleOwner: LifecycleOwner) {
        getSocketStateFlowUseCase().launchWithLifecycle(
            lifecycleOwner = lifecycleOwner, minActiveState = Lifecycle.State.CREATED
        ) {
            // Each time the socket reports CONNECTED, the whole list is fetched again, so events
            // missed while disconnected are recovered.
            if (it == SocketStatusType.CONNECTED) {
                getOrders()
            }
        }
    }

    /**
     * Emits Loading, then either replaces the list and emits Success, or clears the list and emits
     * Fail. In both cases alertOrder runs first, so a failed load with an empty list stops any
     * running alarm.
     */
    suspend fun getOrders() {
        _orderUiEvent.emit(OrderUiEvent.Loading)
        getTodayOrdersUseCase()
            .onSuccess {
                log("주문 목록 요청 성공! ${it.size}")

                val orderUiModels = it.map { orders ->
                    orders.toUiModel(
                        needDetailInfo = showOrderDetailFlag,
                        fontSize = fontSize
                    )
                }

                _orders.value = orderUiModels
                alertOrder()
                _orderUiEvent.emit(OrderUiEvent.Success.GetOrders)
            }.onFailure {
                log("주문 목록 요청 실패: ${it.toast}")
                _orders.value = listOf()
                alertOrder()
                _orderUiEvent.emit(OrderUiEvent.Fail("주문 목록을 불러오는 도중 문제가 발생하였습니다.\n(${it.toast}"))
            }
    }

    /**
     * Returns without emitting anything when the order has no id. The new status is taken from the
     * code the server returns, not computed locally.
     */
    suspend fun putOrderStatus(order: OrderUiModel, needAlarmStopDelay: Boolean = false) {
        val orderId = order.orderId ?: return
        _orderUiEvent.emit(OrderUiEvent.Loading)
        putOrderStatusUseCase(orderId).onSuccess {
            val orderStatusType = OrderStatusType.getOrderStatusTypeByCode(it)
            log("주문 상태 변경 성공! -> orderId: ${order.orderId} / 변경 상태: $orderStatusType")
            // The bill is printed only when the server reports COOKING.
            if (orderStatusType == OrderStatusType.COOKING) {
                passOrderPrintManager.requestOrderBillPrint(order)
            } else if (orderStatusType == OrderStatusType.RECEIVE) {
                pickedUpOrders.add(orderId)
            }
            // The server's status goes through the same list logic as a socket event, so the list
            // updates without waiting for the socket echo.
            handleOrderData(
                order = order,
                orderStatusType = orderStatusType,
                needAlarmStopDelay = needAlarmStopDelay
            )

            _orderUiEvent.emit(OrderUiEvent.Success.PutOrder)
        }.onFailure {
            log("주문 상태 변경 실패! -> orderId: ${order.orderId} / message: ${it.toast}")
            _orderUiEvent.emit(OrderUiEvent.Fail(it.toast))
        }
    }

    /**
     * Applies one order status to the list. An unknown id with a current status is added at the
     * head. A known id with a non-current status is removed. A known id with a current status is
     * updated only if the status ordinal rises: with stored ordinal 2, incoming 3 replaces it and
     * incoming 1 or 2 is ignored.
     */
    private suspend fun handleOrderData(
        order: OrderUiModel? = null,
        orderStatusType: OrderStatusType,
        needAlarmStopDelay: Boolean
    ) {
        try {
            order ?: return
            val orderId = order.orderId ?: return
            val targetOrder = _orders.value.find { it.orderId == orderId }

            // An unknown id whose status is not current is not added, but alarms and the auto
            // actions below still run.
            if (targetOrder == null && orderStatusType.isCurrentOrder()) {
                // orderList에 없는 새로운 주문이 들어왔을 경우
                _orders.value = _orders.value.toMutableList().apply {
                    add(0, order)
                }
            } else if (targetOrder != null) {
                // orderList에 있는 이미 존재하는 주문이 들어왔을 경우

                if (!orderStatusType.isCurrentOrder()) {
                    _orders.value = _orders.value.filter { orders ->
                        orders.orderId != orderId
                    }
                } else if (orderStatusType.ordinal > targetOrder.orderStatus.ordinal) {
                    _orders.value = _orders.value.map { orders ->
                        if (orders.orderId == orderId) {
                            orders.copy(orderStatus = orderStatusType)
                        } else {
                            orders
                        }
                    }
                }
            }

            // 주문 현황이 바뀌며 이에 대한 알림 처리를 실행시킨다.
            alertOrder(needAlarmStopDelay)
            // Auto accept passes true so the alarm stop after acceptance is delayed. These calls
            // recurse through putOrderStatus back into this method with the server's new status.
            if (orderStatusType == OrderStatusType.WAITING &&
                currentSetting?.isAutoOrderAccept == true
            ) {
                putOrderStatus(order, true)
            } else if (orderStatusType == OrderStatusType.COOKED &&
                currentSetting?.isAutoPickup == true
            ) {
                putOrderStatus(order)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            log("주문 리스트 관리 중 문제 발생 -> 주문 아이디: ${order?.orderId} / 예외: $e")
        }
    }

    /**
     * 현재 저장중인 주문 리스트를 확인 후 접수 대기중인 첫 번째 주문에 대한 알림을 발생하거나 멈추도록 한다.
     */
    private fun alertOrder(needAlarmStopDelay: Boolean = false) {
        try {
            // If settings cannot be read, sound alarms default to on and push alarms to off.
            val hasSoundAlarm = currentSetting?.isOrderSoundAlarm ?: true
            val hasPushAlarm = currentSetting?.isOrderPushAlarm ?: false

            // 1. 알림 설정이 하나도 없으면 return
            if (!hasSoundAlarm && !hasPushAlarm) {
                log("주문 알림 실패 -> 주문 알림 사용 안함 상태")
                return
            }

            // 2. 점주 계정이 아니면 종료 및 return
            if (!isChiefManager) {
                log("주문 알림 실패 -> 점주용 계정이 아님")
                return
            }

            // 3. 접수 대기 상태인 첫 번째 주문 찾기
            val orderWaitingValue = _orders.value.find {
                it.orderStatus == OrderStatusType.WAITING
            }

            // 4. 웨이팅중인 주문이 없는 경우
            if (orderWaitingValue == null) {
                log("접수 대기중인 주문이 없습니다!")
                startOrStopAdvancedOrderViewAnimation?.invoke(false)
                // Stops both the take-in and the take-out sounds, because the sound that is
                // playing may be either.
                passOrderAlarmManager.requestStop(
                    needAlarmStopDelay,
                    TakeInAlarm,
                    TakeOutAlarm
                )
                return
            }


            if (hasPushAlarm) {
                log("주문 푸시 알림 생성 -> ${orderWaitingValue.orderId}")
                // The push notification is sent without a sound; sound comes only from
                // passOrderAlarmManager below.
                notifyOrder(order = orderWaitingValue, soundType = NoneAlarm)
            }

            if (hasSoundAlarm) {
                // 5. 변경된 주문에 대한 알림 처리
                log("일반 알림 시작 요청 -> ${orderWaitingValue.orderId}")

                // 6. 주문 뷰 애니메이션 시작 요청
                startOrStopAdvancedOrderViewAnimation?.invoke(true)

                // 7. 주문 타입에 따라 알맞은 소리를 재생한다.
                val alarmSoundType = when (orderWaitingValue.orderType) {
                    // Only TAKE_OUT gets its own sound; every other order type, including unlisted
                    // ones, uses TakeInAlarm.
                    OrderType.TAKE_OUT -> TakeOutAlarm
                    else -> TakeInAlarm
                }
                passOrderAlarmManager.addSound(alarmSoundType)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            log("주문에 대한 알림 처리 중 문제 발생 -> $e")
        }
    }

    private fun notifyOrder(order: OrderUiModel, soundType: AlarmSoundType) {
        // The notification id is the hash of the order id, so the same order always maps to the
        // same id; it is null when the order has no id.
        PassOrderNotificationManager.notifyOrder(
            context = context,
            notificationId = order.orderId?.hashCode(),
            soundType = soundType,
            notificationMessage = "주문이 들어왔습니다. 주문번호 : ${order.orderNumber}",
            splashActivityIntent = navigator.getSplashActivityIntent(context)
        )
    }

    private fun log(message: String) {
        Logger.log(context = context, logType = LogType.ORDER_LOGIC, message = message)
    }

    /**
     * Replaces any earlier callback. The view-side code uses this to receive start (true) and stop
     * (false) requests for the waiting-order animation.
     */
    fun setStartOrStopAdvancedOrderViewAnimation(startOrStopAdvancedOrderView: (isStart: Boolean) -> Unit) {
        startOrStopAdvancedOrderViewAnimation = startOrStopAdvancedOrderView
    }
}
