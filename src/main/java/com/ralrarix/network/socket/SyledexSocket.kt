/*
 * Keeps one WebSocket connection open for the current store, authenticates it, and turns incoming
 * frames into app-wide state and event flows. Connect and Cancel requests pass through a single
 * actor, so socket creation and teardown run one at a time. The OkHttp listener callbacks then
 * drive socketStateFlow. A collector on that flow closes the loop: DISCONNECTED or FAILURE waits
 * three seconds and calls connect() again, while FORBIDDEN stops the collector. Close code 4010
 * starts a token refresh whose result is reported back as a state, so it feeds the same reconnect
 * loop, and clear() stops the loop before tearing the socket down.
 */
package com.ralrarix.network.socket

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralrarix.common.const_.NetworkConst
import com.ralrarix.common.dispatcher.SocketDispatcher
import com.ralrarix.common.exception.FailToRefreshAllToken
import com.ralrarix.common.model.LogType
import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.common.util.AuthUtil
import com.ralrarix.common.util.Logger
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.network.api.AuthApi
import com.ralrarix.network.format.TimeFormatAdapter
import com.ralrarix.network.model.request.auth.AuthInfoRequest
import com.ralrarix.network.model.request.auth.AuthRequest
import com.ralrarix.network.model.response.alarm.AlarmInfoHolder
import com.ralrarix.network.model.response.alarm.SocketAlarmResponse
import com.ralrarix.network.model.response.common.MessageCodeResponse
import com.ralrarix.network.model.response.common.OfflineRewardResponse
import com.ralrarix.network.model.response.common.SocketMessageResponse
import com.ralrarix.network.model.response.common.SocketResponse
import com.ralrarix.network.model.response.order.OrderResponse
import com.ralrarix.network.model.response.order.OrderSocketResponse
import com.ralrarix.network.model.response.passer.PasserInfoHolder
import com.ralrarix.network.model.response.passer.SocketPasserResponse
import com.ralrarix.network.model.response.store.StoreSocketResponse
import com.ralrarix.network.util.JwtUtil
import com.ralrarix.network.util.PeriodTypeUntilExpiry
import com.ralrarix.network.util.RefreshUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Acts as its own WebSocketListener: the actor passes this instance to newWebSocket, so the
 * onOpen, onMessage, onClosing and onFailure overrides below receive the callbacks for the socket
 * it opens.
 */
@Singleton
class SyledexSocket @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPrefHelper: SharedPrefHelper,
    private val authApi: AuthApi,
    @SocketDispatcher private val socketDispatcher: CoroutineContext
) : WebSocketListener() {

    companion object {
        /**
         * Seconds between OkHttp ping frames; if a pong does not come back, OkHttp fails the
         * socket and the failure arrives in onFailure.
         */
        private const val SOCKET_PING_INTERVAL = 30L
    }

    // 소켓 연결 상태 flow
    private val _socketStateFlow = MutableStateFlow(SocketStatusType.UNINITIALIZED)
    val socketStateFlow: StateFlow<SocketStatusType> = _socketStateFlow.asStateFlow()

    // 주문 정보 전달 Socket 진행
    private val _orderMessage = MutableSharedFlow<OrderResponse>()
    /**
     * These SharedFlows have no replay or buffer. An emit suspends until every current subscriber
     * has taken the value, and a value emitted with no subscriber is dropped.
     */
    val orderMessageFlow = _orderMessage.asSharedFlow()

    // store 정보
    private val _storeStateMessage = MutableSharedFlow<StoreSocketResponse>()
    val storeStateMessageFlow = _storeStateMessage.asSharedFlow()

    // 알람 정보
    private val _alarmMessage = MutableSharedFlow<String>()
    val alarmMessageFlow = _alarmMessage.asSharedFlow()

    // 패서 도착 정보
    private val _customArrivedAlarmMessage = MutableSharedFlow<String>()
    val customArrivedAlarmMessageFlow = _customArrivedAlarmMessage.asSharedFlow()

    /**
     * Carries the offline collecting identifier taken from
     * OFFLINE_COLLECTING_AUTHENTICATION_STARTED messages.
     */
    private val _offlineRewardCompleteMessage = MutableSharedFlow<String>()
    val offlineRewardCompleteMessageFlow = _offlineRewardCompleteMessage.asSharedFlow()

    /**
     * Lenient parser with a custom Date adapter, used for every incoming frame; the outgoing auth
     * payload uses a plain Gson() instead.
     */
    private val gsonConverter = GsonBuilder()
        .setLenient()
        .registerTypeAdapter(Date::class.java, TimeFormatAdapter())
        .create()

    /**
     * Current socket, set by the actor's Connect and cleared by Cancel; connect() checks it to
     * choose between those two messages.
     */
    private var webSocket: WebSocket? = null

    /**
     * Candidate types that decodeClassFromString tries in this order. The first type whose check()
     * passes wins, so a payload that satisfies two types goes to the earlier entry.
     */
    private val messageType = listOf(
        MessageCodeResponse::class.java,
        OrderSocketResponse::class.java,
        StoreSocketResponse::class.java,
        SocketAlarmResponse::class.java,
        SocketPasserResponse::class.java
    )

    /**
     * Job of the state collector that drives reconnection; while it is null or inactive, no
     * automatic retry happens.
     */
    private var socketStateObserver: Job? = null

    /**
     * Built lazily on the first Connect and then reused; releaseSocket nulls it so the next
     * Connect builds a fresh client.
     */
    private var okHttpClient: OkHttpClient? = null

    /**
     * Limits token refresh to one per connect attempt: the first 4010 close sets it, and the
     * actor's Connect resets it.
     */
    private var alreadyRequestRefreshToken = false

    /**
     * Created on first use by sendActorMessage and kept after that.
     */
    private var socketActor: SendChannel<SocketActorMessage>? = null

    /**
     * Cancels the observer before releasing, so the DISCONNECTED set by the resulting Cancel does
     * not schedule a reconnect. Any exception rethrown by releaseSocket is captured in the
     * returned Result.
     */
    fun clear() = runCatching {
        cancelSocketStateObserver()
        releaseSocket()
    }

    suspend fun connect() = withContext(socketDispatcher) {
        runCatching {
            if (sharedPrefHelper.getStoreId() == null) {
                log("상점 아이디가 없어 Socket에 연결할 수 없습니다.")
                _socketStateFlow.value = SocketStatusType.NOT_STORE_IDENTIFIER
                return@runCatching
            }

            // CONNECTING and CONNECTED are refused, so repeated calls from the observer or from
            // callers do not open a second socket.
            when (val status = socketStateFlow.value) {
                SocketStatusType.CONNECTING -> log("현재 소켓 연결중이므로 reconnect 할 수 없습니다.")
                SocketStatusType.CONNECTED -> log("이미 소켓과 연결되어 있으므로 reconnect 할 수 없습니다.")
                else -> {
                    // Example: after onFailure the state is FAILURE and webSocket is still set, so
                    // Cancel is sent. Cancel sets DISCONNECTED, the observer waits 3 s and calls
                    // back here, and this time Connect is sent.
                    if (webSocket == null || status != SocketStatusType.FAILURE) {
                        sendActorMessage(SocketActorMessage.Connect)
                    } else {
                        sendActorMessage(SocketActorMessage.Cancel)
                    }
                }
            }
        }
    }

    /**
     * If creating the actor or sending to it throws, the state becomes DISCONNECTED, which a
     * running observer turns into another attempt three seconds later. When the channel is already
     * closed, the send is skipped without any state change.
     */
    private suspend fun sendActorMessage(message: SocketActorMessage) {
        coroutineScope {
            try {
                if (socketActor == null) {
                    // The actor runs in its own scope on socketDispatcher rather than in the
                    // caller's scope, so it outlives the calling coroutine.
                    socketActor = socketActor(CoroutineScope(socketDispatcher))
                }

                if (socketActor?.isClosedForSend == false) {
                    socketActor?.send(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _socketStateFlow.value = SocketStatusType.DISCONNECTED
            }
        }
    }

    /**
     * Sends authentication first. The state stays CONNECTING until a MessageCodeResponse with code
     * 200 reaches doAuthMessage.
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)

        if (sharedPrefHelper.getStoreId() == null) {
            log("on Open에서 상점 아이디가 없어 소켓 Hank Shake 불가로 소켓 종료")
            _socketStateFlow.value = SocketStatusType.NOT_STORE_IDENTIFIER
            return
        }

        // The payload is an AuthRequest wrapping the stored access token and store id.
        val sendMessage = Gson().toJson(
            AuthRequest(
                AuthInfoRequest(
                    sharedPrefHelper.getAccessToken(),
                    sharedPrefHelper.getStoreId()
                )
            )
        )
        webSocket.send(sendMessage)

        log("소켓 Hand Shake 시작!!!")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)

        // Each frame is handled in its own coroutine on socketDispatcher. Parse and handler
        // exceptions are caught and logged here, so one bad frame does not touch the connection
        // state.
        CoroutineScope(socketDispatcher).launch {
            try {
                when (val message = decodeClassFromString(text)) {
                    is MessageCodeResponse -> {
                        doAuthMessage(message)
                    }

                    is OrderSocketResponse -> {
                        doOrderMessage(message.order)
                    }

                    is StoreSocketResponse -> {
                        doStoreMessage(message)
                    }

                    is SocketAlarmResponse -> {
                        doAlarmMessage(message.soldOutNotification)
                    }

                    is SocketPasserResponse -> {
                        doCustomArrivedMessage(message.arrivalNotification)
                    }

                    else -> {
                        // Reached when no candidate type's check() passes (decode returned null);
                        // the raw text is then parsed again as OfflineRewardResponse.
                        handleSocketMessage(
                            gsonConverter.fromJson(
                                text,
                                OfflineRewardResponse::class.java
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val errorMessage = "소켓 Message 통신 에러 발생 -> $e"
                log(errorMessage)
            }
        }
    }

    /**
     * Only OFFLINE_COLLECTING_AUTHENTICATION_STARTED emits anything. Other types, and a null
     * nested message, are ignored.
     */
    private suspend fun handleSocketMessage(message: SocketMessageResponse) {
        when (message.type) {
            "OFFLINE_COLLECTING_AUTHENTICATION_STARTED" -> {
                (message as? OfflineRewardResponse)?.message?.let {
                    _offlineRewardCompleteMessage.emit(it.offline_collecting_identifier)
                }
            }
            else -> {}
        }
    }

    private fun doAuthMessage(messageCode: MessageCodeResponse) {
        log("Hand Shake 완료!!!")

        val code = messageCode.result?.code

        // Any other code, or a null result, leaves the state at CONNECTING; nothing here closes
        // the socket or retries.
        if (code == 200) {
            _socketStateFlow.value = SocketStatusType.CONNECTED
        }
    }

    private suspend fun doOrderMessage(order: OrderResponse?) {
        if (order == null) return

        val orderId = order.orderIdentifier
        val orderNumber = order.orderNumber
        val orderStatus = order.status
        val orderMessage =
            "주문 아이디: $orderId, 주문 번호: $orderNumber, 주문 상태: $orderStatus"
        log(orderMessage)

        _orderMessage.emit(order)
    }

    private suspend fun doStoreMessage(store: StoreSocketResponse) {
        val storeMessage =
            "상점 정보 변경 -> 열림: ${store.isOpen}, 일시 정지: ${store.isPause}, 일시 정지 시간: ${store.unPausedDate}"
        log(storeMessage)

        // Stored store state is updated and subscribers notified only when isOpen is present; a
        // payload without it is logged and dropped.
        store.isOpen?.let {
            sharedPrefHelper.updateStoreState(
                store.isOpen,
                store.isPause,
                store.unPausedDate
            )
            _storeStateMessage.emit(store)
        }
    }

    private suspend fun doAlarmMessage(alarmResponse: AlarmInfoHolder?) {
        if (alarmResponse == null) return

        // Example: title "A" with message "B" emits "[A]: B".
        val alarmMessage =
            "[${alarmResponse.soldOutNotificationTitle}]: ${alarmResponse.soldOutNotificationMessage}"

        log("알람 정보 -> $alarmMessage")
        _alarmMessage.emit(alarmMessage)
    }

    private suspend fun doCustomArrivedMessage(passerResponse: PasserInfoHolder?) {
        if (passerResponse == null) return

        log("패써 도착 정보 -> ${passerResponse.passerNickname}")
        // A missing nickname emits a fixed fallback text rather than null.
        _customArrivedAlarmMessage.emit(passerResponse.passerNickname ?: "알수 없음")
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        // Answers the server's close with normal closure code 1000 before branching on the code
        // the server sent.
        webSocket.close(1000, null)
        val error = "closing : $code $reason"
        log(error)

        // The refresh result becomes DISCONNECTED or FAILURE, and the observer turns either one
        // into a reconnect. A second 4010 within the same attempt changes no state.
        if (code == 4010) {
            if (!alreadyRequestRefreshToken) {
                // 리프레쉬 토큰 요청
                alreadyRequestRefreshToken = true
                requestRefreshAccessToken()
            }
        } else if (code == 4030) {
            // Once the state is FORBIDDEN, the observer cancels itself and onFailure leaves the
            // state unchanged, so no automatic retry follows.
            _socketStateFlow.value = SocketStatusType.FORBIDDEN
        } else {
            _socketStateFlow.value = SocketStatusType.DISCONNECTED
        }
    }

    private fun requestRefreshAccessToken() {
        try {

            val refreshToken = sharedPrefHelper.getRefreshToken()

            // OVER_SEVEN_DAYS refreshes only the access token. UNDER_SEVEN_DAYS refreshes both
            // tokens and falls back to access-only if that fails. UNDER_SEVENTY_TWO_HOURS
            // refreshes both with no fallback.
            when (JwtUtil.getPeriodsUntilExpiry(refreshToken)) {
                PeriodTypeUntilExpiry.OVER_SEVEN_DAYS -> {
                    RefreshUtil.refreshAndSetAccessTokenCallback(
                        authApi,
                        sharedPrefHelper,
                        {
                            successRefreshToken()
                        }, {
                            failRefreshToken(it)
                        }
                    )
                }

                PeriodTypeUntilExpiry.UNDER_SEVEN_DAYS -> {
                    RefreshUtil.refreshAndSetTokenCallback(
                        context,
                        authApi,
                        sharedPrefHelper,
                        {
                            successRefreshToken()
                        }, {
                            RefreshUtil.refreshAndSetAccessTokenCallback(
                                authApi, sharedPrefHelper,
                                {
                                    successRefreshToken()
                                }, {
                                    failRefreshToken(it)
                                }
                            )
                        }
                    )
                }

                PeriodTypeUntilExpiry.UNDER_SEVENTY_TWO_HOURS -> {
                    RefreshUtil.refreshAndSetTokenCallback(
                        context,
                        authApi,
                        sharedPrefHelper,
                        {
                            successRefreshToken()
                        },
                        {
                            // This branch clears stored data and routes to login. It sets no
                            // socket state, so the observer schedules no reconnect from it.
                            if (it is FailToRefreshAllToken) {
                                sharedPrefHelper.clear()
                                AuthUtil.handleAuthIntercept(AuthUtil.AuthInterceptType.NEED_MOVE_TO_LOGIN)
                            } else {
                                failRefreshToken(it)
                            }
                        }
                    )
                }
            }
        } catch (e: Exception) {
            // An exception thrown while starting the refresh is reported as FAILURE, the same way
            // a failed callback is.
            failRefreshToken(e)
        }
    }

    /**
     * The exception is not used. FAILURE alone makes the observer retry after three seconds, and
     * connect() first cancels the stale socket.
     */
    private fun failRefreshToken(exception: Exception) {
        _socketStateFlow.value = SocketStatusType.FAILURE
    }

    /**
     * Sets DISCONNECTED rather than CONNECTED, so the observer reconnects and the new handshake in
     * onOpen reads the refreshed access token.
     */
    private fun successRefreshToken() {
        _socketStateFlow.value = SocketStatusType.DISCONNECTED
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        val error = "failure : $t"
        log(error)

        // Keeps FORBIDDEN in place, so a failure after a 4030 close does not restart the reconnect
        // loop.
        if (socketStateFlow.value == SocketStatusType.FORBIDDEN) {
            return
        }

        val failReason =
            "소켓 연결 실패: ${t.message} / ${response?.message} - ${response?.code.toString()}"
        log(failReason)

        _socketStateFlow.value = SocketStatusType.FAILURE
    }


    /**
     * Both steps return early when already done, so running this on every Connect rebuilds
     * nothing.
     */
    private suspend fun initSocket() {
        setOkHttpClient()
        setCheckSocketStateObserver()
    }

    private fun setOkHttpClient() {
        if (okHttpClient != null) {
            return
        }

        // With SOCKET_PING_INTERVAL at 30, a ping goes out every 30 seconds.
        val okHttpBuilder =
            OkHttpClient().newBuilder()
                .pingInterval(SOCKET_PING_INTERVAL, TimeUnit.SECONDS)

        val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        // HEADERS logs request and response lines and headers, but not bodies.
        interceptor.level = HttpLoggingInterceptor.Level.HEADERS


        okHttpBuilder.addInterceptor(interceptor)

        okHttpClient = okHttpBuilder
            .retryOnConnectionFailure(true)
            .build()
    }


    /**
     * The observer starts only on the first Connect, so DISCONNECTED or FAILURE states set before
     * that trigger no retry.
     */
    private suspend fun setCheckSocketStateObserver() {
        if (socketStateObserver?.isActive == true) {
            return
        }

        socketStateObserver = CoroutineScope(socketDispatcher).launch {
            // StateFlow skips equal values and conflates. Setting FAILURE while it is already
            // FAILURE emits nothing, and states set during the three-second delay collapse to the
            // latest one.
            socketStateFlow.collect { value ->
                when (value) {
                    SocketStatusType.DISCONNECTED, SocketStatusType.FAILURE -> {
                        delay(3000)
                        connect()
                    }

                    SocketStatusType.FORBIDDEN -> {
                        // Cancels this collector's own job, which stops at its next suspension;
                        // automatic reconnection stays off until a later Connect runs initSocket
                        // again.
                        cancelSocketStateObserver()
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private fun cancelSocketStateObserver() {
        if (socketStateObserver?.isActive == true) {
            socketStateObserver?.cancel()
        }

        socketStateObserver = null
    }

    /**
     * The actor handles messages one at a time in arrival order, so a Connect and a Cancel never
     * interleave.
     */
    private fun socketActor(coroutineScope: CoroutineScope) = coroutineScope.actor<SocketActorMessage> {
        for (message in channel) {
            when (message) {
                SocketActorMessage.Connect -> {
                    initSocket()

                    // Reset before the new socket opens, so a 4010 close on this attempt may
                    // request a refresh again.
                    alreadyRequestRefreshToken = false
                    _socketStateFlow.value = SocketStatusType.CONNECTING

                    val request: Request = Request.Builder().url(NetworkConst.SOCKET_URL).build()

                    webSocket = okHttpClient?.newWebSocket(request, this@SyledexSocket)

                    log("소켓 연결 요청 완료!!")
                }

                SocketActorMessage.Cancel -> {
                    webSocket?.cancel()
                    webSocket = null

                    // DISCONNECTED here starts the observer's next attempt three seconds later, if
                    // the observer is running.
                    _socketStateFlow.value = SocketStatusType.DISCONNECTED
                    log("웹 소켓 종료!!")
                }
            }
        }
    }

    /**
     * Each candidate parse is cast to SocketResponse. Exceptions other than NoSuchElementException
     * propagate to the handler in onMessage.
     */
    private fun decodeClassFromString(text: String): SocketResponse? {
        return try {
            log("소켓으로부터 받은 메세지: $text")

            messageType.forEach {
                val response = gsonConverter.fromJson(text, it) as SocketResponse
                if (response.check()) {
                    return response
                }
            }

            return null
        } catch (e: NoSuchElementException) {
            null
        }
    }

    /**
     * The Cancel is launched and not awaited, so it may run after this returns. okHttpClient is
     * nulled in finally even when an exception is rethrown, so the next Connect always builds a
     * new client.
     */
    private fun releaseSocket() {
        log("PaytalabbSocket Closed*****")

        try {
            val okHttpCache = okHttpClient?.cache

            if (okHttpCache != null) {
                okHttpCache.close()
                okHttpCache.delete()
                log("Close OkHttp Client Cache")
            }

            CoroutineScope(socketDispatcher).launch {
                sendActorMessage(SocketActorMessage.Cancel)
            }
        } catch (e: Exception) {
            log("소켓 종료 중 문제 발생: ${e.message}")
            e.printStackTrace()
            throw e
        } finally {
            okHttpClient = null
        }
    }

    private fun log(message: String) {
        // Every socket log line goes through the shared Logger under LogType.SOCKET.
        Logger.log(context, LogType.SOCKET, message)
    }
}
