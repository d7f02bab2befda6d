/*
 * Runs a lifecycle-bound foreground service that keeps order handling alive. On creation it posts
 * an ongoing low-priority notification, starts the printer and order managers, caches store
 * collect settings from the server, and begins watching log-upload and auth events. Clients in the
 * same process bind through LocalBinder and then call the suspend start with a display context to
 * attach the floating AdvancedOrderView overlay. Overlay visibility combines the cached server
 * data with local settings, which are read again on every access. Most public methods launch work
 * on lifecycleScope and return at once, and a crash or shutdown posts a warning notification.
 */
package com.ralrarix.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Binder
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope

import com.ralrarix.common.ext.checkOverlayPermission
import com.ralrarix.common.ext.isOnForeground
import com.ralrarix.common.model.LogType
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.common.util.AppStateUtil
import com.ralrarix.common.util.AuthUtil
import com.ralrarix.common.util.Logger
import com.ralrarix.domain.usecase.event.GetEventHostStatusUseCase
import com.ralrarix.domain.usecase.inbound.GetLogEventFlowUseCase
import com.ralrarix.domain.usecase.inbound.UploadLogEventFileUseCase
import com.ralrarix.domain.usecase.setting.GetSettingUseCase
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase
import com.ralrarix.domain.usecase.store.GetStoreFromServerUseCase
import com.ralrarix.service.collect.StoreCollectManager
import com.ralrarix.service.order.AdvancedOrderView
import com.ralrarix.service.order.OrderManager
import com.ralrarix.ui.ext.launchWithLifecycle
import com.ralrarix.ui.manager.PassOrderAlarmManager
import com.ralrarix.ui.manager.PassOrderNotificationManager
import com.ralrarix.ui.manager.PassOrderPrintManager
import com.ralrarix.ui.model.IconSizeType
import com.ralrarix.ui.model.ui.OrderUiModel
import com.ralrarix.ui.navigator.Navigator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint(LifecycleService::class)
class IntegratedService : Hilt_IntegratedService() {
    @Inject
    lateinit var orderManager: OrderManager
    @Inject
    lateinit var passOrderAlarmManager: PassOrderAlarmManager
    @Inject
    lateinit var passOrderPrintManager: PassOrderPrintManager
    @Inject
    lateinit var storeCollectManager: StoreCollectManager
    @Inject
    lateinit var uploadLogEventFileUseCase: UploadLogEventFileUseCase
    @Inject
    lateinit var getLogEventFlowUseCase: GetLogEventFlowUseCase
    @Inject
    lateinit var getSettingUseCase: GetSettingUseCase
    @Inject
    lateinit var getStoreFromLocalUseCase: GetStoreFromLocalUseCase
    @Inject
    lateinit var getStoreFromServerUseCase: GetStoreFromServerUseCase
    @Inject
    lateinit var getEventHostStatusUseCase: GetEventHostStatusUseCase
    @Inject
    lateinit var navigator: Navigator

    private var advancedOrderView: AdvancedOrderView? = null
    /**
     * Captured when the instance is built, before handleUnCaughtException replaces the global
     * handler, so the new handler chains to the previous one instead of calling itself.
     */
    private val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
    private val localBinder: IBinder = LocalBinder()
    /**
     * These three fields cache server store data from initStoreInfo and are read later by start
     * and by the collect button callback; they keep their defaults until that request succeeds.
     */
    private var isUseCollect = false
    private var collectType = CollectType.NONE
    private var collectRate = 0f

    /**
     * Each getter below reads the settings again on every access, so values that change between
     * calls are picked up; a failed read gives false, true and null respectively.
     */
    private val showCollectBtnFlag: Boolean
        get() = getSettingUseCase().getOrNull()?.activeCollect ?: false

    private val isIconVisible: Boolean
        get() = getSettingUseCase().getOrNull()?.isIconVisible ?: true

    private val iconSize: Int?
        get() = getSettingUseCase().getOrNull()?.iconSize

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        // Same-process clients get the LocalBinder, whose getService hands back this instance for
        // direct method calls.
        return localBinder
    }

    override fun onCreate() {
        super.onCreate()
        // The service's own hashCode serves as the notification id, so it stays stable for the
        // life of this instance.
        startForeground(hashCode(), createServiceNotification())
        initPrinterManager()
        // Installed before the other steps so that a crash during their setup still produces the
        // shutdown notification.
        handleUnCaughtException()
        initOrderManager()
        initStoreInfo()
        observeLogEventFlow()
        observeAuthFlow()
    }

    override fun onDestroy() {
        super.onDestroy()
        advancedOrderView?.detach()
        storeCollectManager.detach()

        // Work launched on lifecycleScope, which belongs to this lifecycle-aware service.
        lifecycleScope.launch {
            createNotificationWhenAppIsDestroyed()
            passOrderAlarmManager.clear()
        }
    }

    private fun handleUnCaughtException() {
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            runBlocking {
                createNotificationWhenAppIsDestroyed()
                Logger.sendLogToMail(baseContext, throwable)
            }
            defaultUncaughtExceptionHandler?.uncaughtException(thread, throwable)
        }
    }

    private fun createNotificationWhenAppIsDestroyed() {
        PassOrderNotificationManager.createWarningAppIsFinishedNotification(baseContext, "프로그램이 종료되었어요. 📢", "프로그램이 종료되어 해당 기기에서는 주문을 받을 수 없는 상태가 되었습니다.", "해당 기기로 주문을 받으시려면 패스오더 점주용 프로그램을 실행시켜주세요.")
    }

    private fun createServiceNotification(): Notification {
        return PassOrderNotificationManager.buildNotification(baseContext, ORDER_ALARM_CHANNEL_ID, "패스오더 주문 서버와 정상적으로 연결되었습니다.", "연결됨", priority = NotificationCompat.PRIORITY_MIN)
    }

    private fun initPrinterManager() {
        lifecycleScope.launch {
            passOrderPrintManager.initPrint()
        }
    }

    fun startSunmiPos() {
        lifecycleScope.launch {
            passOrderPrintManager.startSunmiPrint()
        }
    }

    fun stopSunmiPos() {
        lifecycleScope.launch {
            passOrderPrintManager.stopSunmiPrint()
        }
    }

    private fun initOrderManager() {
        lifecycleScope.launch {
            orderManager.init(this@IntegratedService)
            // The order manager calls this lambda to start or stop the overlay's shake; it has no
            // effect while no overlay is attached.
            orderManager.setStartOrStopAdvancedOrderViewAnimation { start ->
                if (start) {
                    advancedOrderView?.startShake()
                } else {
                    advancedOrderView?.stopShake()
                }
            }
        }
    }

    private fun initStoreInfo() {
        lifecycleScope.launch {
            // A failed server call leaves the cached collect fields at their defaults.
            getStoreFromServerUseCase().getOrNull()?.let {
                isUseCollect = it.useCollect ?: false
                collectType = it.collectType
                collectRate = it.collectRate

                // If the overlay already exists this applies the result right away; otherwise
                // start applies the cached values when it attaches the view.
                advancedOrderView?.isCollectBtnVisible = isUseCollect && showCollectBtnFlag
            }
        }
    }

    private fun observeAppState() {
        lifecycleScope.launch {
            // collectLatest drops the previous handling when a new state arrives, and returning to
            // the foreground also clears the "program ended" warning.
            AppStateUtil.isForeground.collectLatest { isForeground ->
                if (isForeground) {
                    PassOrderNotificationManager.clearWarningAppIsFinishedNotification(baseContext)
                }
                advancedOrderView?.changePassorderText(isForeground)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Repositions the overlay for the new configuration and closes any open collect panel,
        // which is attached again only by the next collect button click.
        advancedOrderView?.initPosition(newConfig)
        storeCollectManager.detach()
    }

    private fun observeLogEventFlow() {
        // catch logs the error and ends the flow, so no later upload requests are handled after a
        // failure.
        getLogEventFlowUseCase()
            .catch { e ->
                Logger.log(baseContext, LogType.SERVICE, "분석용 로그 요청 Flow Collect 중 문제가 발생하였습니다.\n$e")
            }.launchWithLifecycle(this@IntegratedService) {
                // A failed Result counts as false, so only an explicit true triggers the mail log
                // and the file upload.
                if (it.getOrDefault(false)) {
                    Logger.sendLogToMail(baseContext)
                    uploadLogEventFileUseCase()
                }
            }
    }

    private fun observeAuthFlow() {
        AuthUtil.authIntercept.launchWithLifecycle(this) {
            if (it == AuthUtil.AuthInterceptType.NEED_MOVE_TO_LOGIN) {
                // The main activity is launched through a PendingIntent with request code 2000
                // only when the app is not already in the foreground.
                if (!baseContext.isOnForeground) {
                    PendingIntent.getActivity(
                        baseContext,
                        2000,
                        navigator.getMainActivityIntent(baseContext),
                        PendingIntent.FLAG_IMMUTABLE,
                    ).send()
                }
            }
        }
    }

    suspend fun start(displayContext: Context) {
        try {
            // The stored setting is an ordinal index into IconSizeType; a missing value or an
            // out-of-range index such as 99 falls back to MEDIUM.
            val iconSize = iconSize?.let { IconSizeType.values().getOrNull(it) }
                ?: IconSizeType.MEDIUM
            val status = getEventHostStatusUseCase().getOrNull()
            val isTickeInIcon = status?.ticketInIcon ?: false

            // The view is attached only with overlay permission and only once, so repeated start
            // calls do nothing after the first successful one.
            if (displayContext.checkOverlayPermission() && advancedOrderView == null) {
                advancedOrderView = AdvancedOrderView.attach(displayContext, navigator.getMainActivityIntent(displayContext), onClickCollectButton = {
                    if (storeCollectManager.isAttached) {
                        storeCollectManager.detach()
                    } else {
                        val printerSettingIntent = navigator.getPrinterSettingActivityIntent(displayContext)
                        val orderDetailIntent = navigator.getOrderDetailIntent(displayContext)
                        storeCollectManager.attach(displayContext, printerSettingIntent, orderDetailIntent, collectType, collectRate)
                    }
                }, onClickPassttoButton = {
                    requestPrintPasstto()
                })

                advancedOrderView?.apply {
                    changeIconSize(iconSize)
                }

                showOrHidePassttoIcon(isTickeInIcon)
                showOrHideAdvancedOrderIcon(isIconVisible)
                // Both the server's useCollect and the local activeCollect setting must be true
                // for the button to show.
                showOrHideCollectButton(isUseCollect && showCollectBtnFlag)

                // The app-state collector is launched only on the call that creates the view, so
                // only one is started per attach.
                observeAppState()
            }
        } catch (e: Exception) {
            // Any failure here is printed and logged rather than thrown to the caller.
            e.printStackTrace()
            Logger.log(displayContext, LogType.SERVICE, "주문 서비스 시작 중 문제 발생 -> $e")
        }
    }

    private fun requestPrintPasstto() {
        lifecycleScope.launch {
            passOrderPrintManager.requestOrderBillCouponPrint()
        }
    }

    fun showOrHideAdvancedOrderIcon(isVisible: Boolean) {
        advancedOrderView?.isBellVisible = isVisible
    }

    fun showOrHideCollectButton(isVisible: Boolean) {
        advancedOrderView?.isCollectBtnVisible = isVisible
    }

    fun showOrHidePassttoIcon(isVisible: Boolean) {
        // The icon is shown only when it is requested and the print manager reports printing is
        // possible; otherwise it is hidden.
        advancedOrderView?.isPassttoVisible = isVisible && passOrderPrintManager.checkIsPrintable()
    }

    fun changeIconSize(iconSize: IconSizeType) {
        advancedOrderView?.changeIconSize(iconSize)
    }

    fun getOrders() {
        lifecycleScope.launch {
            orderManager.getOrders()
        }
    }

    fun putOrderStatus(order: OrderUiModel) {
        lifecycleScope.launch {
            orderManager.putOrderStatus(order)
        }
    }

    inner class LocalBinder : Binder() {
        fun getService(): IntegratedService {
            return this@IntegratedService
        }
    }

    companion object {
        /**
         * Used as the channel id for the foreground notification.
         */
        private const val ORDER_ALARM_CHANNEL_ID = "패스오더 주문검색 채널"
    }
}
