/*
 * Drives the store owner's main screen. At start it loads the store from local storage, squares
 * the open, paused and business-hour state with the server, and publishes the result through the
 * store and minPickupTime state flows. Socket flows for connection state, customer arrival and
 * alarm messages are shared from viewModelScope. A store-state flow started in init keeps _store
 * in step with pushes. One-shot screen events go through the rendezvous channel mainUiEvent, while
 * open, close and pause outcomes go through the storeStateUiEvent shared flow; most public actions
 * launch a coroutine and report back through these two streams instead of returning a value.
 */
package com.syledex.passorder_boss.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.MinPickupTime
import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.common.model.UserType
import com.ralrarix.domain.usecase.alarm.CheckIsDefaultAlarmUseCase
import com.ralrarix.domain.usecase.notification.GetAllStoreNoticeUseCase
import com.ralrarix.domain.usecase.notification.GetStoreNoticeUseCase
import com.ralrarix.domain.usecase.notification.ReadStoreNoticeUseCase
import com.ralrarix.domain.usecase.reward.CheckIsShownRewardSystemUpdatedInfoUseCase
import com.ralrarix.domain.usecase.reward.SetIsShowRewardSystemUpdatedInfoUseCase
import com.ralrarix.domain.usecase.schedule.CheckIsInBusinessHourUseCase
import com.ralrarix.domain.usecase.schedule.GetTomorrowHolidayStateUseCase
import com.ralrarix.domain.usecase.socket.ConnectSocketUseCase
import com.ralrarix.domain.usecase.socket.DisconnectSocketUseCase
import com.ralrarix.domain.usecase.socket.GetSocketAlarmMessageFlowUseCase
import com.ralrarix.domain.usecase.socket.GetSocketCustomArrivalFlowUseCase
import com.ralrarix.domain.usecase.socket.GetSocketStateFlowUseCase
import com.ralrarix.domain.usecase.socket.GetSocketStoreStateFlowUseCase
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase
import com.ralrarix.domain.usecase.store.GetStoreFromServerUseCase
import com.ralrarix.domain.usecase.store.PostSlackNotificationUseCase
import com.ralrarix.domain.usecase.store.PutMinPickupTimeUseCase
import com.ralrarix.domain.usecase.store.PutStoreOpenOrCloseUseCase
import com.ralrarix.domain.usecase.store.PutStorePauseUseCase
import com.ralrarix.domain.usecase.user.GetUserTypeUseCase
import com.ralrarix.ui.model.ui.StoreUiModel
import com.ralrarix.ui.model.ui.toUiModel
import com.syledex.passorder_boss.main.model.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The use cases kept as fields are called on demand, while the four socket flow use cases are
 * called once, while the properties below are initialised.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val getStoreFromLocalUseCase: GetStoreFromLocalUseCase,
    private val getStoreFromServerUseCase: GetStoreFromServerUseCase,
    private val getUserTypeUseCase: GetUserTypeUseCase,
    private val checkIsDefaultAlarmUseCase: CheckIsDefaultAlarmUseCase,
    private val getAllStoreNoticeUseCase: GetAllStoreNoticeUseCase,
    private val getStoreNoticeUseCase: GetStoreNoticeUseCase,
    private val readStoreNoticeUseCase: ReadStoreNoticeUseCase,
    private val putStoreOpenOrCloseUseCase: PutStoreOpenOrCloseUseCase,
    private val putStorePauseUseCase: PutStorePauseUseCase,
    private val putMinPickupTimeUseCase: PutMinPickupTimeUseCase,
    private val connectSocketUseCase: ConnectSocketUseCase,
    private val disconnectSocketUseCase: DisconnectSocketUseCase,
    private val postSlackNotificationUseCase: PostSlackNotificationUseCase,
    private val checkIsInBusinessHourUseCase: CheckIsInBusinessHourUseCase,
    private val getTomorrowHolidayStateUseCase: GetTomorrowHolidayStateUseCase,
    getSocketStateFlowUseCase: GetSocketStateFlowUseCase,
    getStoreStateFlowUseCase: GetSocketStoreStateFlowUseCase,
    getSocketAlarmMessageFlowUseCase: GetSocketAlarmMessageFlowUseCase,
    getSocketCustomArrivalFlowUseCase: GetSocketCustomArrivalFlowUseCase,
    private val getCheckIsShownRewardSystemUpdatedInfoUseCase: CheckIsShownRewardSystemUpdatedInfoUseCase,
    private val setIsShowRewardSystemUpdatedInfoUseCase: SetIsShowRewardSystemUpdatedInfoUseCase,
) : ViewModel() {

    // Lives as long as the ViewModel, so it outlasts configuration changes; it holds the last
    // position passed to moveTab and starts at 0.
    var latestTabPosition: Int = 0
        private set

    fun moveTab(position: Int) {
        latestTabPosition = position
    }

    // Hot flow with no replay, so an arrival pushed while nothing collects is lost. The upstream
    // stays active for 5 seconds after the last collector leaves.
    val socketCustomerArrivedFlow = getSocketCustomArrivalFlowUseCase()
        .shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            0
        )

    // Starts as UNINITIALIZED until the upstream emits. modifyStoreOpenOrCloseState reads only
    // .value, which keeps the last collected status, and blocks any change unless it is CONNECTED.
    val socketStateFlow = getSocketStateFlowUseCase()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            SocketStatusType.UNINITIALIZED
        )

    // Replays the latest value, so the one from checkIsDefaultAlarm in init reaches the header
    // that starts collecting later.
    private val _isAlarmFlag = MutableSharedFlow<Boolean>(replay = 1)
    val isAlarmFlag = _isAlarmFlag.asSharedFlow()

    // Not shared: the onEach side effect runs only while something collects this flow, and it sets
    // the alarm flag to true before each message reaches that collector.
    val socketAlarmFlow = getSocketAlarmMessageFlowUseCase().onEach {
        _isAlarmFlag.emit(true)
    }

    // Null until initStoreInfo or refreshStoreInfo succeeds. Every later update copies the current
    // value, so socket pushes and server replies that arrive before then change nothing.
    private val _store = MutableStateFlow<StoreUiModel?>(null)
    val store: StateFlow<StoreUiModel?> = _store.asStateFlow()

    // Defaults to NOW and is replaced by the store's own value on each successful load.
    // putMinPickupTime changes it only after the server accepts.
    private val _minPickupTime = MutableStateFlow(MinPickupTime.NOW)
    val minPickupTime = _minPickupTime.asStateFlow()

    // Rendezvous with no buffer: each send suspends until a receiver takes the event, so events
    // wait instead of being dropped, and each event reaches one receiver only.
    private val _mainUiEvent = Channel<MainUiEvent>(Channel.RENDEZVOUS, BufferOverflow.SUSPEND)
    val mainUiEvent: ReceiveChannel<MainUiEvent> = _mainUiEvent

    // No replay and no buffer: an event emitted while nothing collects is lost.
    private val _storeStateUiEvent = MutableSharedFlow<StoreStateUiEvent>()
    internal val storeStateUiEvent: SharedFlow<StoreStateUiEvent> = _storeStateUiEvent.asSharedFlow()

    // Launches a child coroutine so the caller goes on without waiting for the rendezvous send to
    // be received. The closed check skips sending once onCleared has closed the channel.
    private suspend fun sendEvent(event: MainUiEvent) {
        viewModelScope.launch {
            if (!_mainUiEvent.isClosedForSend) {
                _mainUiEvent.send(event)
            }
        }
    }

    // Each call starts its own coroutine, so the loads run side by side and their results arrive
    // in whatever order the use cases complete.
    init {
        initStoreInfo()
        checkIsNeedShowRewardSystemUpdatedInfo()
        checkIsDefaultAlarm()
        getAllStoreNotice()
        getStoreNotice()
        getTomorrowHolidayState()

        getStoreStateFlowUseCase()
            .onEach { state ->
                if (state.isOpen == true && state.isPause != true) {
                    putStoreOpenOrClose(true)
                } else {
                    // Fields missing from the push fall back: isOpen to false, isPaused and
                    // unPausedTime to the current values. Nothing changes while _store is still
                    // null.
                    _store.update { current ->
                        current?.copy(
                            isOpen = state.isOpen ?: false,
                            isPaused = state.isPause ?: current.isPaused,
                            unPausedTime = (state.unPausedDate ?: current.unPausedTime),
                        )
                    }

                    // Restarts the pause countdown from the pushed end time, or from the stored
                    // one if the push has none; with neither, no event is sent.
                    if (state.isPause == true)
                        (state.unPausedDate ?: _store.value?.unPausedTime)?.let { setPauseDurationEvent(it) }
                }
            }
            .launchIn(viewModelScope)
    }

    // A failed check counts as not shown, so null and false both send the info event and then mark
    // it as shown. The marking does not wait for the event to be received.
    private fun checkIsNeedShowRewardSystemUpdatedInfo() {
        viewModelScope.launch {
            val result = getCheckIsShownRewardSystemUpdatedInfoUseCase()
            if (!(result.getOrNull() ?: false)) {
                sendEvent(MainUiEvent.ShowRewardSystemUpdatedInfo)
                setIsShowRewardSystemUpdatedInfoUseCase()
            }
        }
    }

    // Only a successful true raises the flag. False or a failure emits nothing and leaves any
    // replayed value as it was.
    private fun checkIsDefaultAlarm() {
        viewModelScope.launch {
            val result = checkIsDefaultAlarmUseCase()
            if (result.isSuccess && result.getOrNull() == true) {
                _isAlarmFlag.emit(true)
            }
        }
    }

    // Emitting false replaces the replayed value, so later collectors see the alarm as read too.
    fun readAlarm() {
        viewModelScope.launch {
            _isAlarmFlag.emit(false)
        }
    }

    // A notice goes out only when both title and body hold non-blank text; a failure sends no
    // event.
    private fun getAllStoreNotice() {
        viewModelScope.launch {
            getAllStoreNoticeUseCase()
                .onSuccess { domain ->
                    if (domain.title.isNotBlank() && domain.body.isNotBlank()) {
                        sendEvent(MainUiEvent.Success.GetAllStoreNotice(domain.toUiModel()))
                    }
                }
        }
    }

    // A successful null result means there is no notice, and nothing is sent; failures are silent
    // as well.
    private fun getStoreNotice() {
        viewModelScope.launch {
            getStoreNoticeUseCase().onSuccess { domain ->
                domain?.let {
                    sendEvent(MainUiEvent.Success.GetStoreNotice(domain.toUiModel()))
                }
            }
        }
    }

    // The result of the read call is ignored, so a failure gives no feedback.
    fun readStoreNotice() {
        viewModelScope.launch {
            readStoreNoticeUseCase()
        }
    }

    // Skipped on days before a fixed cutoff. After that, one event carries both flags from the
    // reply, and a failure sends nothing.
    private fun getTomorrowHolidayState() {
        if (LocalDate.now() < LocalDate.of(2024, 9, 23)) return

        viewModelScope.launch {
            getTomorrowHolidayStateUseCase().onSuccess { domain ->
                sendEvent(
                    MainUiEvent.Success.GetTomorrowHoliday(
                        domain.isTomorrowIsNationalHolidayOrNot,
                        domain.isTomorrowIsStoreHolidayOrNot
                    )
                )
            }
        }
    }

    // Called only from initStoreInfo, after the local store is published, and not on refresh. For
    // a STORE_MONITOR account the warning is sent whenever this runs. The notification is posted
    // only when store.value, read after the user type call returns, is closed.
    private fun checkIsMonitoringId() {
        viewModelScope.launch {
            val userType = getUserTypeUseCase().getOrNull() ?: return@launch
            if (userType == UserType.STORE_MONITOR) {
                sendEvent(MainUiEvent.NeedMonitoringWarn)
                val store = store.value ?: return@launch
                if (!store.isOpen)
                    postSlackNotificationUseCase()
            }
        }
    }

    // Loads the cached store at start. On success it publishes the store, runs the monitor check
    // and then reconciles the open state against business hours. On any failure it sends the toast
    // event.
    private fun initStoreInfo() {
        viewModelScope.launch {
            getStoreFromLocalUseCase()
                .onSuccess { domain ->
                    val uiModel = domain.toUiModel()
                    _store.value = uiModel
                    _minPickupTime.value = domain.minPickupTime
                    checkIsMonitoringId()
                    handleStoreOpenState(uiModel)
                }
                .exceptionOrNull()?.let {
                    sendEvent(MainUiEvent.Fail.Toast("매장 관리에 실패하였습니다."))
                }

        }
    }

    // Works like initStoreInfo but fetches from the server and skips the monitor check, so it can
    // be called at any time to resync.
    fun refreshStoreInfo() {
        viewModelScope.launch {
            getStoreFromServerUseCase()
                .onSuccess { domain ->
                    val uiModel = domain.toUiModel()
                    _store.value = uiModel
                    _minPickupTime.value = domain.minPickupTime
                    handleStoreOpenState(uiModel)
                }
                .exceptionOrNull()?.let {
                    sendEvent(MainUiEvent.Fail.Toast("매장 관리에 실패하였습니다."))
                }
        }
    }

    // Every branch that calls the server does so through a launched coroutine, so this returns
    // before the update arrives. A store that is not paused, open and within hours matches no
    // branch and triggers nothing.
    private suspend fun handleStoreOpenState(store: StoreUiModel) {
        if (store.isPaused) { //휴식중이라고 알림온 상태
            if (store.isOpen) {// 1.  [오픈] + [휴식중] 이라고 알림옴 => 휴식 처리
                putStorePause(store.unPausedTime)
            } else { // [마감] + [휴식중] 이라고 알림옴
                // 2-1. [비즈니스 영업시간 내 true] => 휴식중 상태로 처리
                if (store.isInBusinessHour) setPauseDurationEvent(store.unPausedTime)
                // 2-2. [비즈니스 영업시간 내 false] => 마감중 상태로 처리
                else putStoreOpenOrClose(false)

            }
        } else { // 휴식중이라고 알림안온 상태
            // [마감] + [비즈니스 영업시간 내 true] => 주문가능으로 처리
            if (!store.isOpen && store.isInBusinessHour) {
                putStoreOpenOrClose(true)
            }
            // [오픈] + [비즈니스 영업시간 내 false] => 마감으로 처리
            else if (store.isOpen && !store.isInBusinessHour) {
                putStoreOpenOrClose(false)
            }
            // [마감] + [비즈니스 영업시간 내 false]  => 마감으로 처리
            else if (!store.isOpen && !store.isInBusinessHour)
                // store.isOpen is false here, so a close is sent again for a store that already
                // reports closed; on success this also clears isPaused.
                putStoreOpenOrClose(store.isOpen)
        }
    }

    // Checks run in order and stop at the first failure: chief-manager role, then a loaded store,
    // then a CONNECTED socket. A failed user type lookup counts as not chief manager.
    fun modifyStoreOpenOrCloseState() {
        viewModelScope.launch {
            val userType = getUserTypeUseCase().getOrNull()
            if (userType != UserType.CHIEF_MANAGER) {
                sendEvent(MainUiEvent.Fail.NeedChiefManagerAuth)
                return@launch
            }

            val store = store.value ?: return@launch sendEvent(MainUiEvent.Fail.NoneStoreInfo)

            if (socketStateFlow.value != SocketStatusType.CONNECTED) {
                sendEvent(
                    MainUiEvent.Fail.NotConnectedSocket(
                        socketStateFlow.value,
                        store.isOpen
                    )
                )
                return@launch
            }

            // A failed business-hour check counts as outside hours, so an open store is closed
            // directly instead of being offered a pause.
            val isInBusinessHour = checkIsInBusinessHourUseCase().getOrNull() ?: false
            if (store.isOpen) {
                if (isInBusinessHour) {
                    // 현재 오픈이고, 영업시간일때 -> 매장 휴식 일정 선택하는 콘텐츠 띄우기
                    sendEvent(MainUiEvent.NeedStorePause)
                } else {
                    putStoreOpenOrClose(false)
                }
            } else {
                sendEvent(MainUiEvent.CheckStoreOpen(isInBusinessHour))
            }
        }
    }

    // The reply value, not the requested isOpen, sets the stored flag, and a null reply stores
    // false. The success event still carries the requested value, and success also clears
    // isPaused.
    fun putStoreOpenOrClose(isOpen: Boolean) {
        viewModelScope.launch {
            putStoreOpenOrCloseUseCase(isOpen).onSuccess {
                _store.value = _store.value?.copy(isOpen = it ?: false, isPaused = false)
                _storeStateUiEvent.emit(StoreStateUiEvent.Success.OpenOrCloseStore(isOpen))
            }.onFailure {
                _storeStateUiEvent.emit(StoreStateUiEvent.Fail.PutStoreOpenOrClose(isOpen))
            }
        }
    }

    // Example: with time ten minutes ahead, success marks the store closed and paused until then
    // and emits a PauseStore event of about 600 seconds. Failure leaves _store unchanged.
    fun putStorePause(time: LocalDateTime?) {
        viewModelScope.launch {
            putStorePauseUseCase(time).onSuccess {
                _store.update { current ->
                    current?.copy(isOpen = false, isPaused = true, unPausedTime = time)
                }

                setPauseDurationEvent(time)
            }.onFailure {
                _storeStateUiEvent.emit(StoreStateUiEvent.Fail.PauseStore(it.toast))
            }
        }
    }

    // Counts the seconds from now to time and cuts them to Int, so a time already past gives zero
    // or a negative count.
    private suspend fun setPauseDurationEvent(time: LocalDateTime?) {
        val duration = Duration.between(LocalDateTime.now(), time)
        _storeStateUiEvent.emit(StoreStateUiEvent.Success.PauseStore(duration.seconds.toInt()))
    }

    // Loading goes out first. The local value changes only after the server accepts, so on failure
    // the previous choice stays.
    fun putMinPickupTime(minPickupTime: MinPickupTime) {
        viewModelScope.launch {
            sendEvent(MainUiEvent.Loading)
            putMinPickupTimeUseCase(minPickupTime.time)
                .onSuccess {
                    _minPickupTime.value = minPickupTime
                    sendEvent(MainUiEvent.Success.PutMinPickupTime(minPickupTime))
                }
                .onFailure {
                    sendEvent(MainUiEvent.Fail.PutMinPickupTime(it.toast))
                }
        }
    }

    // Only failures are reported here; connection progress comes through socketStateFlow.
    fun connectSocket() {
        viewModelScope.launch {
            connectSocketUseCase().onFailure {
                sendEvent(MainUiEvent.Fail.ConnectSocket(it.toast))
            }
        }
    }

    // Runs directly, not in a coroutine, so the use case is called on the caller's thread.
    fun disconnectSocket() {
        disconnectSocketUseCase()
    }

    // A failed check is treated like outside hours: it asks for confirmation instead of opening
    // the store.
    fun unPauseStore() {
        viewModelScope.launch {
            val isInBusinessHour = checkIsInBusinessHourUseCase().getOrNull()
            if (isInBusinessHour == true) {
                // (비즈니스 영업 시간) 영업시간 내일경우엔 바로 주문가능으로 call
                putStoreOpenOrClose(true)
            } else {
                // 영업시간이 아닐 경우엔 확인 팝업 띄우기
                sendEvent(MainUiEvent.CheckStoreUnPause)
            }
        }
    }

    // Closing the channel makes sendEvent skip any later send.
    override fun onCleared() {
        super.onCleared()
        _mainUiEvent.close()
    }
}
