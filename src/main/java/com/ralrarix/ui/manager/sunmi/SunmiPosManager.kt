/*
 * Connects to the Sunmi built-in printer service and sends print jobs to it. startConnect creates
 * an actor on Dispatchers.IO and posts Connect to it. The actor binds through InnerPrinterManager,
 * and the bind callbacks store the SunmiPrinterService and set isAblePrintable. stopConnect posts
 * Disconnect, which unbinds with the same callback object. send runs a PrinterBuilder's commands
 * one after another as suspend calls, then cuts the paper, while connection progress is published
 * on sunmiPosConnectEvent.
 */
package com.ralrarix.ui.manager.sunmi

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.ui.manager.print.PrintRawCommand
import com.ralrarix.ui.manager.print.PrintTextCommand
import com.ralrarix.ui.manager.print.PrinterBuilder
import com.sunmi.peripheral.printer.InnerPrinterCallback
import com.sunmi.peripheral.printer.InnerPrinterManager
import com.sunmi.peripheral.printer.InnerResultCallback
import com.sunmi.peripheral.printer.SunmiPrinterService
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The context is used to bind the service and to log, and it is used to emit connection events
 * only when it is a LifecycleOwner.
 */
class SunmiPosManager(
    private val context: Context,
) {
    /**
     * Null until startConnect runs; after stopConnect clears it, connect does nothing because of
     * the safe call.
     */
    private var connectActor: SendChannel<ConnectActorMessage>? = null

    /**
     * Written only by the actor's bind callbacks: the service on onConnected and null on
     * onDisconnected.
     */
    var sunmiPrinterService: SunmiPrinterService? = null
        private set // 오직 Private set으로만 값을 변경하게 한다.

    // 찍을 수 있는 여건인지 확인용 (이 값이 true일 때만 SunmiPrinterService 를 사용할 수 있음)
    val isAblePrintable = AtomicBoolean(false)

    /**
     * No replay and no extra buffer: emit waits until all collectors receive the event, and an
     * event emitted while nobody collects is dropped.
     */
    private val _sunmiPosConnectEvent = MutableSharedFlow<SunmiPosConnectEvent>()
    val sunmiPosConnectEvent: SharedFlow<SunmiPosConnectEvent> = _sunmiPosConnectEvent.asSharedFlow()

    /**
     * Connect
     */
    suspend fun startConnect() {
        runCatching {
            // runCatching is inline, so this return leaves startConnect itself and skips the
            // completion log.
            if (isAblePrintable.get()) {
                logger("이미 SunmiPos에 연결되어 있습니다.")
                return
            }

            withContext(Dispatchers.IO) {
                // The actor runs in a scope of its own on Dispatchers.IO, so withContext returns.
                connectActor = connectActor(CoroutineScope(Dispatchers.IO))
                // connect only hands Connect to the actor; binding happens later inside the actor,
                // so reaching the next line does not mean the printer is ready.
                connect()
            }

            logger("Connect 요청 완료")
        }.onFailure {
            logger("Connect 요청 중 문제 발생 : $it")
        }
    }

    suspend fun stopConnect() {
        runCatching {
            // The check uses isAblePrintable, so a bind that has not yet reached onConnected makes
            // this return early.
            if (!isAblePrintable.get()) {
                logger("이미 SunmiPos에 연결되어 있지 않습니다.")
                return
            }

            withContext(Dispatchers.IO) {
                // The actor loop keeps waiting on its channel after Disconnect; dropping the
                // reference makes the next startConnect build a new actor.
                connectActor?.send(ConnectActorMessage.Disconnect)
                connectActor = null
            }

            logger("Connect 종료 요청 완료")
        }.onFailure {
            logger("Connect 종료 요청 중 문제 발생 : $it")
        }
    }

    // region Connect
    suspend fun connect() {
        logger("SUNMI POS Connect 요청")
        // The actor uses the default rendezvous capacity, so this send suspends until the actor
        // takes the message.
        connectActor?.send(ConnectActorMessage.Connect)
    }
    // endregion

    // region Print
    suspend fun send(printerBuilder: PrinterBuilder) {
        runCatching {
            withContext(Dispatchers.IO) {
                // This checks the service, not isAblePrintable; returning here happens before the
                // try, so the finally is not entered and no cut is sent.
                if (sunmiPrinterService == null) {
                    logger("Sunmi Printer Service is Null")
                    return@withContext
                }

                try {
                    logger("Sunmi Print 요청 시작")

                    // Each command waits for its result callback before the next starts, so a
                    // builder holding one raw header and two text lines makes three service calls
                    // in that order.
                    printerBuilder.messages.forEach { message ->
                        when (message) {
                            is PrintRawCommand -> sunmiPrinterService?.printRaw(message.raw)
                            is PrintTextCommand -> sunmiPrinterService?.printText(message.message)
                        }
                    }

                    logger("Sunmi Print 요청 완료")
                } catch (e: Exception) {
                    logger("Sunmi Print 요청 중 문제 발생 : $e")
                    // Rethrown so the outer onFailure logs it as well; the finally runs first and
                    // still cuts the paper.
                    throw e
                } finally {
                    sunmiPrinterService?.cut()
                }
            }
        }.onFailure {
            logger("Sunmi Print 자체에서 문제 발생 : $it")
        }
    }

    private suspend fun SunmiPrinterService.printText(text: String) {
        suspendCoroutine<Unit> { continuation ->
            printText(
                text,
                buildInnerResultCallback("PrintText 요청") {
                    continuation.resume(Unit)
                }
            )
        }
    }

    private suspend fun SunmiPrinterService.printRaw(raw: ByteArray) {
        suspendCoroutine<Unit> { continuation ->
            sendRAWData(raw, buildInnerResultCallback("Send Raw 요청") {
                continuation.resume(Unit)
            })
        }
    }

    /**
     * Reached from the finally, so it runs after the last command's callback or after a thrown
     * exception.
     */
    private suspend fun SunmiPrinterService.cut() {
        suspendCoroutine<Unit> { continuation ->
            cutPaper(buildInnerResultCallback("Cutting 요청") {
                continuation.resume(Unit)
            })
        }
    }
    // endregion

    @Suppress("Unused")
    private sealed interface ConnectActorMessage {
        object Connect : ConnectActorMessage

        object Disconnect : ConnectActorMessage
    }

    /**
     * Messages are handled one at a time, so Connect and Disconnect never overlap; printerCallback
     * lives only in this coroutine and links each unbind to the callback from the preceding bind.
     */
    private fun connectActor(sunmiPosManagerScope: CoroutineScope) =
        sunmiPosManagerScope.actor<ConnectActorMessage> {
            var printerCallback: InnerPrinterCallback? = null

            for (message in channel) {
                when (message) {
                    ConnectActorMessage.Connect -> {
                        // Connecting is emitted before binding, so collectors see it even when the
                        // bind is then refused.
                        emitEvent(SunmiPosConnectEvent.Connecting)

                        printerCallback = buildInnerPrinterCallback(
                            onConnect = {
                                sunmiPrinterService = it
                                isAblePrintable.set(true)

                                logger(
                                    "Start Sunmi Print" +
                                            " | actor : ${connectActor}" +
                                            " | isAble : ${isAblePrintable.get()}" +
                                            " | service : ${sunmiPrinterService}"
                                )

                                emitEvent(SunmiPosConnectEvent.Success)
                            },
                            onDisconnect = {
                                sunmiPrinterService = null
                                isAblePrintable.set(false)

                                logger(
                                    "Stop Sunmi Print" +
                                            " | actor : ${connectActor}" +
                                            " | isAble : ${isAblePrintable.get()}" +
                                            " | service : ${sunmiPrinterService}"
                                )
                            }
                        )

                        // A false result emits Fail; a true result emits nothing here, because
                        // Success comes only from onConnect once the service arrives.
                        val bind = InnerPrinterManager.getInstance().bindService(
                            context,
                            printerCallback
                        )

                        logger("Sunmi Printer Connect 요청 결과 -> $bind")

                        if (!bind) {
                            emitEvent(SunmiPosConnectEvent.Fail)
                        }
                    }

                    ConnectActorMessage.Disconnect -> {
                        // If no Connect came first, printerCallback is still null and is passed as
                        // it is.
                        InnerPrinterManager.getInstance().unBindService(
                            context,
                            printerCallback
                        )

                        printerCallback = null
                    }
                }
            }
        }

    /**
     * Wraps the abstract InnerPrinterCallback in two lambdas so the actor keeps its state changes
     * next to the bind call.
     */
    private fun buildInnerPrinterCallback(
        onConnect: (SunmiPrinterService?) -> Unit,
        onDisconnect: () -> Unit,
    ): InnerPrinterCallback {
        return object : InnerPrinterCallback() {
            override fun onConnected(service: SunmiPrinterService?) {
                onConnect(service)
            }

            override fun onDisconnected() {
                onDisconnect()
            }
        }
    }

    private fun buildInnerResultCallback(
        action: String,
        onFinish: () -> Unit,
    ): InnerResultCallback {
        // All four outcomes call onFinish, so a suspended print, raw or cut call resumes with Unit
        // alike on success, on a returned string, on an exception code or on a print result; the
        // outcome is only logged.
        return object : InnerResultCallback() {
            override fun onRunResult(isSuccess: Boolean) {
                logger("$action Run Result : $isSuccess")
                onFinish()
            }

            override fun onReturnString(result: String?) {
                logger("$action Return String $result")
                onFinish()
            }

            override fun onRaiseException(code: Int, msg: String?) {
                logger("$action Raise Exception $code / $msg")
                onFinish()
            }

            override fun onPrintResult(code: Int, msg: String?) {
                logger("$action Print Result $code / $msg")
                onFinish()
            }
        }
    }

    /**
     * Launched in the context's lifecycleScope, so it is cancelled with that lifecycle; with a
     * context that is not a LifecycleOwner, no event is emitted at all.
     */
    private fun emitEvent(event: SunmiPosConnectEvent) {
        (context as? LifecycleOwner)?.lifecycleScope?.launch {
            _sunmiPosConnectEvent.emit(event)
        }
    }

    /**
     * Every message goes to the SUNMI log type with the held context.
     */
    private fun logger(message: String) {
        Logger.log(context, LogType.SUNMI, message)
    }
}
