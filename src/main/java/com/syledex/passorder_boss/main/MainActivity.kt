/*
 * Hosts the main screen: a tab bar tied to a pager, a Compose header, the store's socket
 * connection, a bound background service and a network watcher. In onCreate it starts the socket,
 * service and network work, and initView then builds the tabs and header. observe() routes the
 * view model's flows into notifications, alarm sounds, toasts and dialogs. Store open, close and
 * pause requests go out from the header and dialogs, and their results come back as UI events. A
 * timer started after a timed pause calls unPauseStore when it fires.
 */
package com.syledex.passorder_boss.main

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrarix.alarm.AlarmActivity
import com.ralrarix.analysis.ui.AnalysisWebPageQRDialog
import com.ralrarix.common.ext.isPortrait
import com.ralrarix.common.ext.repeatOnLifecycle
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.service.IntegratedServiceHolder
import com.ralrarix.setting.SettingActivity
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.base.BasicDialog
import com.ralrarix.ui.component.main.MainHeader
import com.ralrarix.ui.dialog.SingleTextDialog
import com.ralrarix.ui.dialog.StoreNoticeDialog
import com.ralrarix.ui.dialog.UpdatedRewardSystemInfoDialog
import com.ralrarix.ui.ext.launchWithLifecycle
import com.ralrarix.ui.manager.NetworkManager
import com.ralrarix.ui.manager.PassOrderAlarmManager
import com.ralrarix.ui.manager.PassOrderNotificationManager
import com.ralrarix.ui.model.CustomArrivalAlarm
import com.ralrarix.ui.model.NoticeAlarm
import com.ralrarix.ui.utils.TabOwnerMoveUtil
import com.ralrarix.ui.utils.TimerTaskUtil
import com.ralrarix.ui.viewModel.ModifyFontSizeViewModel
import com.syledex.passorder_boss.databinding.ActivityMainBinding
import com.syledex.passorder_boss.databinding.ItemMainTabBinding
import com.syledex.passorder_boss.main.adapter.MainPage
import com.syledex.passorder_boss.main.adapter.MainViewPagerAdapter
import com.syledex.passorder_boss.main.model.StoreNoticeUiModel
import com.syledex.passorder_boss.main.ui.dialog.StorePauseDialog
import com.syledex.passorder_boss.main.ui.portrait.MinPickupTimeBottomSheet

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_MainActivity base, which performs injection for passOrderAlarmManager
 * before it is used.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(), TabOwnerMoveUtil, TabLayout.OnTabSelectedListener {
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Kept so the analysis QR dialog can be dismissed when the user leaves the analysis tab.
     */
    private var analysisDialog: BasicDialog? = null

    @Inject lateinit var passOrderAlarmManager: PassOrderAlarmManager

    private val modifyFontSizeViewModel: ModifyFontSizeViewModel by viewModels()

    /**
     * Created at construction with this activity, and bound and unbound in startOrderService.
     */
    private val integratedServiceHolder = IntegratedServiceHolder(this)

    /**
     * Lazy, so the manager is only built when startNetworkObserve first registers it.
     */
    private val networkManager: NetworkManager by lazy {
        NetworkManager(this)
    }

    override fun bindingFactory(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun onStart() {
        super.onStart()

        // Runs on every start, so a font size changed on another screen is picked up when the user
        // returns here.
        modifyFontSizeViewModel.getCustomFontSize()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display awake for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Both must start in onCreate: each launch pairs its setup block with an onFinally cleanup
        // tied to the CREATED state.
        startOrderService()
        startNetworkObserve()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Resets the header content so that isPortrait() is read again for the new orientation.
        setMainHeader()
    }

    override fun initView() {
        super.initView()

        // The tabs must exist before the header and the store observer in observe() look them up.
        setTabAndViewPager()
        setMainHeader()
    }

    override fun observe() {
        // A socket alarm posts a system notification and also queues the notice sound.
        mainViewModel.socketAlarmFlow.launchWithLifecycle(this, Lifecycle.State.CREATED) {
            log("Socket으로부터 알람 정보 접수 -> $it")
            createAlarmNotification(it)
            passOrderAlarmManager.addSound(NoticeAlarm)
        }

        // A customer arrival only plays a sound and posts no notification.
        mainViewModel.socketCustomerArrivedFlow.launchWithLifecycle(this, Lifecycle.State.CREATED) {
            log("Socket으로부터 패써 도착 정보 -> $it")
            passOrderAlarmManager.addSound(CustomArrivalAlarm)
        }

        lifecycleScope.launch {
            // The loop runs only while STARTED; repeatOnLifecycle cancels it on stop and starts it
            // again on start, so dialogs are never shown while the activity is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                for (uiEvent in mainViewModel.mainUiEvent) handleUiEvent(uiEvent)
            }
        }

        mainViewModel.storeStateUiEvent.launchWithLifecycle(this, Lifecycle.State.CREATED, ::handleStoreUiEvent)

        mainViewModel.store.launchWithLifecycle(this) {
            // A null store counts as having no table-order feature, so the last tab is hidden.
            val hasTableOrderFlag = it?.useCollect ?: false

            try {
                // The TabLayout's first child is its internal tab strip, and the last tab view is
                // the one toggled; with 5 tabs, tabCount - 1 = 4 selects the fifth view. The
                // try/catch absorbs a failed cast or a missing view before the tabs are built.
                val childCount = binding.tabMain.tabCount - 1
                val child = binding.tabMain.getChildAt(0) as ViewGroup
                val tableOderIndex = child.getChildAt(childCount)
                tableOderIndex.visibility = if (hasTableOrderFlag) View.VISIBLE else View.GONE
            } catch (e: Exception) { e.printStackTrace() }
        }
    }

    private fun handleStoreUiEvent(uiEvent: StoreStateUiEvent) {
        // Every store event ends any loading indicator first, whether it succeeded or failed.
        hideLoading()

        when(uiEvent) {
            is StoreStateUiEvent.Fail.PauseStore -> { toast(uiEvent.message) }
            is StoreStateUiEvent.Fail.PutStoreOpenOrClose -> {
                toast("매장 문을 ${if (uiEvent.isOpen) "여는데" else "닫는데"} 살패하였습니다. 잠시 후 다시 시도해주세요.")
            }

            is StoreStateUiEvent.Success.OpenOrCloseStore -> {
                log("매장 ${if (uiEvent.isOpen) "오픈" else "마감"} 성공")
                // An explicit open or close cancels any pending automatic un-pause.
                storeUnPauseTimer.stop()
            }
            is StoreStateUiEvent.Success.PauseStore -> {
                log("매장 일시 정지 요청 성공! -> $uiEvent")

                // A pause of zero or fewer seconds starts no timer, so the store stays paused
                // until it is changed by hand.
                if (uiEvent.second > 0) {
                    storeUnPauseTimer.start(uiEvent.second)
                }
            }
        }
    }

    private fun handleUiEvent(uiEvent: MainUiEvent) {
        // Loading is hidden before every event, so only the Loading event itself leaves the
        // indicator on screen.
        hideLoading()

        when(uiEvent) {
            MainUiEvent.Fail.NeedChiefManagerAuth -> {
                log("점주용 계정이 아니기 때문에 매장 문을 열고 닫을 권한이 없습니다.")
                toast("매장 문을 열고 닫을 권한이 없습니다.")
            }
            MainUiEvent.Fail.NoneStoreInfo -> {
                log("매장 정보가 없어 매장 문을 열고 닫는데 문제가 발생하였습니다.")
                toast("오류가 발생했습니다. 어플리케이션을 재시작해주세요.")
            }
            is MainUiEvent.Fail.NotConnectedSocket -> {
                log("Socket이 연결되어 있지 않아 매장 문을 열고 닫을 권한이 없습니다.")
                showNonSocketConnectedWarnDialog(uiEvent.isOpen, uiEvent.socketState)
            }

            is MainUiEvent.CheckStoreOpen -> showCheckStoreOpenDialog(uiEvent.isInBusinessHour)
            // The pause dialog returns the chosen end time, and putStorePause sends it.
            MainUiEvent.NeedStorePause -> { StorePauseDialog().setOnConfirmButton { mainViewModel.putStorePause(it.getUnPausedDate()) }.show(supportFragmentManager, STORE_PAUSE_DIALOG) }

            MainUiEvent.CheckStoreUnPause -> showIfOpenOrCloseWhenUnPaused()
            is MainUiEvent.Success.GetAllStoreNotice -> {
                SingleTextDialog.create(
                    title = uiEvent.storeNotice.title,
                    text = uiEvent.storeNotice.body,
                    onConfirmClickListener = {}
                ).show(supportFragmentManager, ALL_STORE_NOTICE_DIALOG)
            }

            MainUiEvent.NeedMonitoringWarn -> showMonitorIdDialogForWarning()
            is MainUiEvent.Fail.ConnectSocket -> {
                log("소켓 연결 요청에 실패! -> ${uiEvent.message}")
                toast(uiEvent.message)
            }
            is MainUiEvent.Fail.DisconnectSocket -> {
                log("소켓 연결 해제 요청에 실패! -> ${uiEvent.message}")
                toast(uiEvent.message)
            }
            is MainUiEvent.Fail.PutMinPickupTime -> {
                log("최소 수령 시간 변경 실패! -> ${uiEvent.message}")
                toast(uiEvent.message)
            }

            is MainUiEvent.Success.PutMinPickupTime -> {
                log("최수 수령 시간 변경 성공! -> ${uiEvent.minPickupTime}")
            }
            MainUiEvent.Loading -> showLoading()

            is MainUiEvent.Fail.Toast -> toast(uiEvent.message)
            is MainUiEvent.Success.GetStoreNotice -> showStoreNoticeDialog(uiEvent.storeNotice)
            is MainUiEvent.Success.GetTomorrowHoliday -> {
                // Nothing is shown unless tomorrow is a national holiday; the store-holiday flag
                // then chooses which of the two dialogs appears.
                if (uiEvent.ifTomorrowIsNationalHoliday) {
                    if (uiEvent.ifTomorrowIsStoreHoliday) {
                        showTomorrowHolidayAndStoreCloseDialog()
                    } else {
                        showTomorrowHolidayButStoreOpenDialog()
                    }
                }
            }
            MainUiEvent.ShowRewardSystemUpdatedInfo -> { showRewardSystemUpdatedInfo() }
        }
    }

    private fun showRewardSystemUpdatedInfo() {
        UpdatedRewardSystemInfoDialog().show(supportFragmentManager, UPDATED_REWARD_SYSTEM_DIALOG)
    }

    private fun createAlarmNotification(message: String) {
        PassOrderNotificationManager.create(context = this, title = "패스오더 알림", message = message)
    }

    private fun setTabAndViewPager() {
        binding.pagerMain.apply {
            // Swiping is disabled, so pages change only through tab selection or initTabPosition.
            adapter = MainViewPagerAdapter(supportFragmentManager.fragmentFactory, this@MainActivity)
            isUserInputEnabled = false
        }

        binding.tabMain.addOnTabSelectedListener(this@MainActivity)

        // Each tab gets a custom view whose title comes from the MainPage entry at the same
        // position.
        TabLayoutMediator(binding.tabMain, binding.pagerMain) { tab, position ->
            tab.customView = ItemMainTabBinding.inflate(layoutInflater).apply { txtTabName.text = MainPage.getPage(position).title }.root
        }.attach()

        // Called after attach, so moving the pager also moves the selected tab and fires
        // onTabSelected.
        initTabPosition(binding.pagerMain)
    }

    private fun initTabPosition(pager: ViewPager2) {
        // With no "state" extra the pager stays on its default first page; "ORDER" opens the order
        // page, "TIME_OUT" opens the history page, and any other value is ignored.
        val state = intent.getStringExtra(STATE_ARG) ?: return

        if (state == "ORDER") {
            pager.currentItem = MainPage.ORDER.ordinal
        } else if (state == "TIME_OUT") {
            pager.currentItem = MainPage.HISTORY.ordinal
        }
    }

    /**
     * Connecting the socket and binding the service happen in one block, and disconnecting and
     * unbinding happen in its onFinally, so each connect has a matching teardown.
     */
    private fun startOrderService() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(
                androidx.lifecycle.Lifecycle.State.CREATED,
                block = {
                    mainViewModel.connectSocket()

                    integratedServiceHolder.bindService()?.start(this@MainActivity)
                }, onFinally = {
                    mainViewModel.disconnectSocket()

                    integratedServiceHolder.unBindService()
                }
            )
        }
    }

    /**
     * Registration and unregistration are paired the same way as the socket and service above.
     */
    private fun startNetworkObserve() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(
                state = androidx.lifecycle.Lifecycle.State.CREATED,
                block = { networkManager.register() },
                onFinally = { networkManager.unregister() }
            )
        }
    }

    private fun setMainHeader() {
        binding.mainHeader.setContent {
            val store by mainViewModel.store.collectAsState()
            val minPickupTime by mainViewModel.minPickupTime.collectAsState()
            val socketState by mainViewModel.socketStateFlow.collectAsState()
            // Collected with false as its initial value, so the alarm icon starts off until the
            // flow emits.
            val isOn by mainViewModel.isAlarmFlag.collectAsState(initial = false)
            val customFontSize by modifyFontSizeViewModel.fontSize.collectAsState()

            // Keyed on socketState, so the effect runs again on each state change. A CONNECTED
            // state clears stale notifications and reloads the store, FORBIDDEN shows a dialog,
            // NOT_STORE_IDENTIFIER posts a notification, and every other state does nothing.
            LaunchedEffect(key1 = socketState) {
                when(socketState) {
                    SocketStatusType.CONNECTED -> {
                        PassOrderNotificationManager.clearAllNotification(this@MainActivity)
                        mainViewModel.refreshStoreInfo()
                    }
                    SocketStatusType.FORBIDDEN -> { showForbiddenWarnDialog() }
                    SocketStatusType.NOT_STORE_IDENTIFIER -> { createSocketNotification("매장 아이디가 존재하지 않습니다. 프로그램을 재시작해주세요.") }
                    else -> {}
                }
            }

            SyledexTheme {
                // The header of both orientations: the portrait one opens the minimum pick-up time
                // sheet, the landscape one sets it in place; its alarm and setting buttons open
                // those screens.
                MainHeader(
                    customFontSize,
                    isPortrait(),
                    store,
                    isOn,
                    minPickupTime,
                    socketState,
                    onClickStoreOpenOrCloseButton = mainViewModel::modifyStoreOpenOrCloseState,
                    onClickAlarmButton = { mainViewModel.readAlarm(); startActivity(AlarmActivity::class.java) },
                    onClickSettingButton = { startActivity(SettingActivity::class.java) },
                    onClickShowMinPickupTimeBottomSheet = ::showMinPickupTimeBottomSheet,
                    onChangeMinPickupTime = mainViewModel::putMinPickupTime
                )
            }
        }
    }

    private fun createSocketNotification(message: String) {
        PassOrderNotificationManager.create(this@MainActivity, title = "서버 연결 알림", message = message)
    }

    private fun showMinPickupTimeBottomSheet() {
        // The sheet opens on the current minimum pick-up time value at the moment it is tapped.
        MinPickupTimeBottomSheet.create(mainViewModel.minPickupTime.value).show(supportFragmentManager, MIN_PICKUP_TIME_BOTTOM_SHEET)
    }

    /**
     * Opens another activity of this app by class.
     */
    private fun <T> startActivity(destination: Class<T>) { startActivity(Intent(this, destination)) }

    private fun showCheckStoreOpenDialog(isInBusinessHour: Boolean) {
        SingleTextDialog.create(
            title = "매장 운영 알림",
            text = if(isInBusinessHour) "정말로 매장 문을 여시겠습니까?" else "영업시간이 아닙니다. 정말로 매장 문을 여시겠습니까?",
            onConfirmClickListener = { mainViewModel.putStoreOpenOrClose(isOpen = true) },
            onCancelClickListener = {}
        ).show(supportFragmentManager, CHECK_STORE_OPEN)
    }

    private fun showForbiddenWarnDialog() {
        SingleTextDialog.create(
            title = "권한 알림",
            text = "패스오더 주문관리 서버와 연결할 권한이 없습니다.\n다른 아이디로 로그인해 주세요.",
            onConfirmClickListener = {}
        ).show(supportFragmentManager, FORBIDDEN_WARN_DIALOG)
    }
    private fun showMonitorIdDialogForWarning() {
        SingleTextDialog.create(
            title = "모니터링 계정 접속 안내",
            text = "모니터링 계정으로 접속 하였습니다.\n주문 접수 등 주요 기능들에 제한이 있습니다.",
            onConfirmClickListener = {}
        ).show(supportFragmentManager, ALERT_MONITOR_ID_DIALOG)
    }

    private fun showNonSocketConnectedWarnDialog(isOpen: Boolean, socketState: SocketStatusType) {
        SingleTextDialog.create(
            title = "매장 운영 안내",
            text = "주문관리서버와의 연결이 끊어져 매장을 ${if (isOpen)"마감" else "오픈"}할 수 없습니다. ($socketState)",
            onConfirmClickListener = {}
        ).show(supportFragmentManager, NOT_CONNECTED_SOCKET_DIALOG)
    }

    private fun showIfOpenOrCloseWhenUnPaused() {
        SingleTextDialog.create(
            title = "일시정지 후 재개 안내",
            text = "영업시간이 아닙니다. 그래도 매장을 오픈하시겠습니까?",
            onConfirmClickListener = { mainViewModel.putStoreOpenOrClose(true) },
            onCancelClickListener = { mainViewModel.putStoreOpenOrClose(false) }
        ).show(supportFragmentManager, SELECT_IF_OPEN_OR_CLOSE)
    }

    private fun showTomorrowHolidayButStoreOpenDialog() {
        SingleTextDialog.create(
            title = "휴무일 설정 안내",
            text = "내일은 국가 공휴일입니다.\n휴무 설정이 필요하시다면 [설정 -> 영업시간 및 휴무일 설정]을 통해 설정 바랍니다.",
            onConfirmClickListener = {}
        ).show(supportFragmentManager, TOMORROW_HOLIDAY_ALARM_DIALOG)
    }
    private fun showTomorrowHolidayAndStoreCloseDialog() {
        SingleTextDialog.create(
            title = "알림",
            text = "내일은 국가 공휴일입니다.\n공휴일 휴무 설정이 되어 있습니다.\n정상적으로 운영하신다면 [설정 -> 영업시간 및 휴무일 설정]을 통해 삭제 바랍니다.",
            onConfirmClickListener = {}
        ).show(supportFragmentManager, TOMORROW_HOLIDAY_ALARM_DIALOG)
    }

    private fun showStoreNoticeDialog(storeNotice: StoreNoticeUiModel) {
        StoreNoticeDialog(
            title = storeNotice.title,
            subTitle = storeNotice.subTitle,
            message = storeNotice.message
        ).setOnConfirmButton {
            // The notice is marked as read only the first time it is confirmed.
            if (storeNotice.isFirstRead) mainViewModel.readStoreNotice()
        }.show(supportFragmentManager, STORE_NOTICE_DIALOG)
    }

    /**
     * Lazy, so the timer exists before handleStoreUiEvent or onDestroy first touches it. Its
     * callback is handleStoreUnPause.
     */
    private val storeUnPauseTimer: TimerTaskUtil by lazy { TimerTaskUtil(::handleStoreUnPause) }

    private fun handleStoreUnPause() {
        // The timer is stopped first, so it does not fire again before unPauseStore is requested.
        storeUnPauseTimer.stop()

        mainViewModel.unPauseStore()
    }

    /**
     * Holds the time of the last back press that showed the exit toast; 0 until the first press.
     */
    private var recentTimeOnBackPressed = 0L

    private fun showAnalysisWebPageQRDialog() {
        // When the dialog is dismissed, backTabStack reselects the tab that was shown before
        // analysis.
        analysisDialog = AnalysisWebPageQRDialog().setOnDismissListener {
            backTabStack()
        }

        analysisDialog?.show(supportFragmentManager, ANALYSIS_WEB_PAGE_QR_DIALOG)
    }

    private fun hideAnalysisWebPageQRDialog() {
        // Dismisses only a dialog that is currently added, so a call with no dialog showing does
        // nothing.
        analysisDialog?.takeIf { it.isAdded }?.dismiss()
    }

    override fun onBackPressedHandler() {
        // A second press within 2000 ms closes the app. A press at 10000 ms records the time, and
        // one at 11500 ms (diff 1500) exits. One at 12500 ms instead shows the toast again and
        // resets the time.
        if (System.currentTimeMillis() - recentTimeOnBackPressed < 2_000) {
            finishAffinity()
        } else {
            toast("‘뒤로’ 버튼을 빠르게 두번 누르시면 앱이 종료됩니다.")
            recentTimeOnBackPressed = System.currentTimeMillis()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) { }
    override fun onTabUnselected(tab: TabLayout.Tab?) { }
    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position

        // The page switches without animation.
        binding.pagerMain.setCurrentItem(position, false)

        if (position != MainPage.ANALYSIS.ordinal) {
            // Only non-analysis tabs are passed to moveTab, so the analysis tab is never the one
            // backTabStack returns to.
            mainViewModel.moveTab(position)

            hideAnalysisWebPageQRDialog()
        } else {
            showAnalysisWebPageQRDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending un-pause so it cannot fire after the activity is gone.
        storeUnPauseTimer.stop()
    }

    override fun backTabStack() {
        // getTabAt returns null for an index out of range, and then nothing is selected.
        binding.tabMain.getTabAt(mainViewModel.latestTabPosition)?.select()
    }

    private fun log(message: String) {
        Logger.log(this@MainActivity, LogType.MAIN, message)
    }

    fun refreshCollects() { }

    companion object {
        /**
         * These are fragment manager tags for dialogs and sheets. Both tomorrow-holiday dialogs
         * share one tag.
         */
        private const val ANALYSIS_WEB_PAGE_QR_DIALOG: String = "analysisQR"
        private const val NOT_CONNECTED_SOCKET_DIALOG: String = "notConnectedSocket"
        private const val SELECT_IF_OPEN_OR_CLOSE: String = "openOrClose"
        private const val CHECK_STORE_OPEN: String = "checkStoreOpen"
        private const val FORBIDDEN_WARN_DIALOG: String = "forbiddenWarn"
        private const val ALL_STORE_NOTICE_DIALOG: String = "allStoreNotice"
        private const val ALERT_MONITOR_ID_DIALOG: String = "MONITOR"
        private const val TOMORROW_HOLIDAY_ALARM_DIALOG: String = "tomorrowIsNationalHoliday"
        private const val STORE_NOTICE_DIALOG: String = "storeNotice"
        private const val STORE_PAUSE_DIALOG: String = "storePause"
        private const val UPDATED_REWARD_SYSTEM_DIALOG: String = "updatedRewardSystem"
        private const val MIN_PICKUP_TIME_BOTTOM_SHEET: String = "minPickupTime"
        /**
         * The intent extra key read by initTabPosition.
         */
        private const val STATE_ARG: String = "state"
    }
}
