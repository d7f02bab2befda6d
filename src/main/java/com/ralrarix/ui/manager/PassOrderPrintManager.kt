/*
 * Routes order bills, receipts, event coupons, disposable-cup receipts and reward receipts to
 * whichever print channels the stored printer settings enable: broadcast intent, bluetooth and
 * sunmiPos. Each request method checks checkIsPrintable, fills a fresh PrinterBuilder with one of
 * the print extension builders, and passes it to sendPrint. sendPrint then sends the same builder
 * to every enabled channel, not just the first match. Call initPrint before printing so the
 * bluetooth and sunmiPos connections are started. stopSunmiPrint shuts down only the sunmiPos
 * side.
 */
package com.ralrarix.ui.manager

import android.content.Context
import android.content.Intent
import com.ralrarix.common.exception.NoneConnectedPrintException
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.model.printer.PrintFontType
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.common.model.reward.OfflineRewardPrintType
import com.ralrarix.common.util.Logger
import com.ralrarix.domain.usecase.event.GenerateEventTicketUseCase
import com.ralrarix.domain.usecase.printer.GetPrinterFontUseCase
import com.ralrarix.domain.usecase.printer.GetPrinterSettingUseCase
import com.ralrarix.ui.ext.buildToString
import com.ralrarix.ui.manager.print.disposableReceiptBuilder
import com.ralrarix.ui.manager.print.orderBillBuilder
import com.ralrarix.ui.manager.print.orderBillCouponBuilder
import com.ralrarix.ui.manager.print.orderReceiptBuilder
import com.ralrarix.ui.manager.print.PrinterBuilder
import com.ralrarix.ui.manager.print.rewardReceipt
import com.ralrarix.ui.manager.sunmi.SunmiPosManager
import com.ralrarix.ui.model.DisposableReceipt
import com.ralrarix.ui.model.printer.PrinterSettingUiModel
import com.ralrarix.ui.model.printer.toUiModel
import com.ralrarix.ui.model.ui.OrderUiModel
import com.ralrarix.ui.model.ui.toUiModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * PassOrderPrintManager
 * - 주문서/영수증 출력을 총괄하는 클래스
 * - 현재 지원하는 방식:
 *  1) BroadCast - 프린트 정보를 브로드캐스트로 전송
 *  2) Bluetooth
 *  3) Sunmi POS
 */
@Singleton
class PassOrderPrintManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getPrinterSettingUseCase: GetPrinterSettingUseCase,
    private val getPrinterFontUseCase: GetPrinterFontUseCase,
    private val generateEventTicketUseCase: GenerateEventTicketUseCase,
) {
    /**
     * Lazy, so neither connection manager is created until a method first touches it. Both hold
     * only the application context, which this singleton also keeps.
     */
    private val bluetoothManager by lazy { BluetoothManager(context) }
    private val sunmiPosManager by lazy { SunmiPosManager(context) }

    /**
     * Runs the use case again on every read, so a settings change applies to the next check
     * without a restart. A failed read falls back to PrinterSettingUiModel.DEFAULT.
     */
    private val printerSetting
        get() = getPrinterSettingUseCase().getOrNull()?.toUiModel()
            ?: PrinterSettingUiModel.DEFAULT

    /**
     * Bluetooth connection is always attempted. The sunmiPos service starts only when that setting
     * is on.
     */
    suspend fun initPrint() {
        bluetoothManager.startConnect()
        startSunmiPrint()
    }

    suspend fun stopSunmiPrint() {
        sunmiPosManager.stopConnect()
    }

    /**
     * 선상미 설정 사용 시 프린터 서비스 on
     */
    suspend fun startSunmiPrint() {
        // A no-op when sunmiPos is off, so it can be called repeatedly from initPrint or on its
        // own.
        if (printerSetting.sunmiPos) sunmiPosManager.startConnect()
    }

    /**
     * 현재 출력 가능한 상태인지 체크
     */
    fun checkIsPrintable(): Boolean {
        // The first matching branch wins. With broadcast enabled, the result is true even if
        // bluetooth is unusable.
        return when {
            printerSetting.broadCast -> {
                log("Broadcast를 사용중인 매장입니다.")
                true
            }

            // Bluetooth counts only when it is enabled and bluetoothManager reports it usable.
            // Enabled but unusable falls through to the sunmiPos check.
            printerSetting.bluetooth && bluetoothManager.checkUsableBluetooth() -> {
                log("Bluetooth를 사용중이며 프린트 가능한 매장입니다.")
                true
            }

            // Unlike sendPrint, this branch does not consult sunmiPosManager.isAblePrintable.
            printerSetting.sunmiPos -> {
                log("Sunmi Pos를 사용중이며 프린트 가능한 매장입니다.")
                true
            }

            else -> false
        }
    }

    /**
     * 주문서 프린트
     */
    suspend fun requestOrderBillPrint(order: OrderUiModel): Result<Unit> = runCatching {
        // Without a font map the function returns Result.success, and nothing is printed.
        val printerFont = getPrinterFontUseCase().getOrNull() ?: return@runCatching
        // When no channel is printable the block also ends in success, so callers cannot tell a
        // skipped print from a sent one.
        if (checkIsPrintable()) {
            log("주문서 생성 시작: ${order.orderId}")
            val builder = PrinterBuilder().orderBillBuilder(order, printerFont)
            log("주문서 생성 완료")
            sendPrint(builder)
            return@runCatching
        }
    }


    /**
     * 영수증 프린트
     */
    suspend fun requestOrderReceiptPrint(order: OrderUiModel): Result<Unit> = runCatching {
        // Receipts need no font map, so only printability decides whether anything is sent.
        if (checkIsPrintable()) {
            log("영수증 생성 시작: ${order.orderId}")
            val builder = PrinterBuilder().orderReceiptBuilder(order)
            log("영수증 생성 완료")
            sendPrint(builder)
            return@runCatching
        }
    }

    /**
     * 주문서 이벤트 쿠폰 프린트
     */
    suspend fun requestOrderBillCouponPrint() {
        // Quietly returns when nothing is printable, before a coupon is generated.
        if (!checkIsPrintable()) return

        runCatching {
            // 쿠폰 생성
            val domain = generateEventTicketUseCase().getOrThrow()
            val builder = PrinterBuilder().orderBillCouponBuilder(domain.toUiModel())
            sendPrint(builder)
        }.onFailure {
            // Any failure in generation or sending is logged and shown as a toast, never rethrown.
            log("주문서 이벤트 쿠폰을 출력하는 도중 문제가 발생 -> ${it.toast}")
            context.toast("주문서 쿠폰을 생성하는 도중 문제가 발생하였습니다.")
        }
    }

    /**
     * 일회용컵 주문 영수증 출력
     */
    suspend fun requestDisposableReceiptPrint(disposable: DisposableReceipt) {
        // getOrThrow below rethrows anything caught here, so this function throws instead of
        // returning a Result.
        runCatching {
            val printFontMap = getPrinterFontUseCase().getOrNull()
            if (printFontMap == null) {
                // A non-local return out of the inline runCatching lambda: a missing font map ends
                // the whole function without an exception.
                return
            } else if (!checkIsPrintable()) {
                // With a font map present but no usable channel, the caller receives
                // NoneConnectedPrintException.
                throw NoneConnectedPrintException()
            }

            log("일회용컵 영수증 생성 시작")
            val builder = PrinterBuilder().disposableReceiptBuilder(disposable, printFontMap)
            log("일회용컵 영수증 생성 완료")
            sendPrint(builder)
        }.getOrThrow()
    }

    /**
     * QR 영수증 프린트
     */
    suspend fun requestOfflineRewardReceiptPrint(
        storeName: String,
        collectType: CollectType,
        amount: Int,
        printType: OfflineRewardPrintType,
        phoneNumber: String,
        code: String,
        offlineRewardId: String,
    ): Result<Unit> = runCatching {
        // 출력기기가 없으면 예외 발생
        if (!checkIsPrintable() || BluetoothManager.getPairedDeviceName(context).isNullOrBlank()) {
            // Thrown even for broadcast or sunmiPos setups unless a paired bluetooth device name
            // exists. It ends up as Result.failure.
            throw NoneConnectedPrintException()
        }

        log("QR 영수증 생성 시작: $collectType / $amount")
        val builder = PrinterBuilder()
            .rewardReceipt(
                storeName = storeName,
                collectType = collectType,
                pointOrStamp = amount,
                printType = printType,
                phoneNumber = phoneNumber,
                code = code,
                offlineRewardId = offlineRewardId,
            )
        log("QR 영수증 생성 완료")
        sendPrint(builder)
    }


    /**
     * Channels are independent: with broadcast and bluetooth both on, the same job goes out twice.
     */
    private suspend fun sendPrint(printerBuilder: PrinterBuilder) {
        // 1) Broadcast 출력
        if (printerSetting.broadCast) sendToBroadCast(printerBuilder.buildToString())
        // 2) 블루투스 프린트 출력
        if (printerSetting.bluetooth && bluetoothManager.checkUsableBluetooth()) {
            // 블루투스 프린터 용지 커팅 명령 추가.
            printerBuilder.appendRaw(PrintFontType.CUT)
            // The broadcast string was built before CUT was appended, so only this message and
            // later channels carry the cut. The builder passed to sunmiPosManager includes CUT
            // whenever this branch ran.
            val bluetoothMsg = printerBuilder.buildToString()
            sendToBluetooth(bluetoothMsg)
        }
        // 3) 선상미 프린트
        if (printerSetting.sunmiPos && sunmiPosManager.isAblePrintable.get()) {
            // Sent only while the sunmiPos service reports itself printable. Otherwise the job is
            // silently skipped for this channel.
            sunmiPosManager.send(printerBuilder)
        }
    }

    private fun sendToBroadCast(printMessage: String) {
        // The receiver gets the whole printout as one string in the "orderPrint" extra under this
        // fixed action.
        val intent = Intent("com.kicc.easypos.tablet.SMART_ORDER_LOCAL").apply {
            putExtra("orderPrint", printMessage)
        }
        context.sendBroadcast(intent)
        log("BroadCast 프린트 정보 전송 완료")
    }

    private suspend fun sendToBluetooth(printMessage: String) {
        // Exceptions from bluetoothManager.send stay inside this method and reach the user only as
        // a toast. A false result is only logged.
        try {
            val result = bluetoothManager.send(printMessage)
            if (!result) log("블루투스 프린터 출력 도중 문제 발생!")
        } catch (e: Exception) {
            log("프린터 출력 중 문제 발생: $e")
            context.toast("프린터 출력 중 문제가 발생하였습니다.")
            e.printStackTrace()
        }
    }

    /**
     * Every message is tagged LogType.PRINT through Logger with the application context.
     */
    private fun log(message: String) {
        Logger.log(context, LogType.PRINT, message)
    }
}
