/*
 * Runs the settings screen. Each row and toggle is wired to SettingViewModel, and the view model's
 * flows (settings, banners, collect flag, UI events, store name) are drawn back into the views.
 * Some successful changes are also passed on to a bound IntegratedService. Toggles that turn on
 * auto order accept, auto pickup or start-with-boot first show confirmation dialogs. Cancelling
 * resets the toggle to off, while confirming, or switching the toggle off, calls the view model
 * setter. The service is bound inside a block repeated for the STARTED state and released in its
 * onFinally, so every service call uses a null-safe call.
 */
package com.ralrarix.setting

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ralrarix.business_hour.BusinessHourSettingActivity
import com.ralrarix.common.ext.repeatOnLifecycle
import com.ralrarix.common.ext.restart
import com.ralrarix.common.ext.startAppWithPackageName
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.model.UserType
import com.ralrarix.common.util.Logger
import com.ralrarix.laboratory.LaboratoryActivity
import com.ralrarix.password.ModifyPasswordActivity
import com.ralrarix.printer.modify.font.ModifyPrinterFontActivity
import com.ralrarix.printer.type.ModifyPrinterTypeActivity
import com.ralrarix.reward.setting.RewardSettingActivity
import com.ralrarix.service.IntegratedService
import com.ralrarix.service.IntegratedServiceHolder
import com.ralrarix.setting.adapter.BannerAdapter
import com.ralrarix.setting.databinding.ActivitySettingBinding
import com.ralrarix.setting.model.SettingUiModel
import com.ralrarix.setting.ui.IconVisibilityBottomSheet
import com.ralrarix.setting.ui.OrderVolumeDialog
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.base.BaseWebViewActivity
import com.ralrarix.ui.dialog.SelectableDialog
import com.ralrarix.ui.dialog.SingleTextDialog
import com.ralrarix.ui.ext.launchWithLifecycle
import com.ralrarix.ui.manager.BluetoothManager
import com.ralrarix.ui.manager.PassOrderAlarmManager
import com.ralrarix.ui.manager.PassOrderNotificationManager
import com.ralrarix.ui.model.IconSizeType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_SettingActivity as the direct superclass, and it extends BaseActivity;
 * member injection such as passOrderAlarmManager happens there.
 */
@AndroidEntryPoint(BaseActivity::class)
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding>() {

    /**
     * DataBindingUtil.setContentView both inflates the layout and installs it as the activity's
     * content view, so no separate setContentView call is needed.
     */
    override fun bindingFactory(): ActivitySettingBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_setting)

    private val settingViewModel: SettingViewModel by viewModels()
    /**
     * Lazy so the adapter is created on first use in initView; a banner click opens its contents
     * as a web URL only when the text is not blank, and blank banners do nothing.
     */
    private val bannerAdapter: BannerAdapter by lazy {
        BannerAdapter { banner, _ ->
            if (banner.contents.isNotBlank()) startActivity(
                BaseWebViewActivity.getIntent(
                    context = this,
                    webUrl = banner.contents
                )
            )
        }
    }

    @Inject
    lateinit var passOrderAlarmManager: PassOrderAlarmManager

    /**
     * The holder is created once per activity instance and reused for every bind and unbind cycle
     * below.
     */
    private val orderManagerHolder: IntegratedServiceHolder? by lazy { IntegratedServiceHolder(this) }
    /**
     * Null before the first bind, and null again after each unbind; the event handlers use safe
     * calls, so events that arrive while unbound skip the service call.
     */
    private var orderManageService: IntegratedService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        log("설정 화면 진입 >>>>>>>>>>")

        // The bind happens in block and the cleanup in onFinally, so the service reference is
        // cleared together with the unbind and no stale reference outlives the binding.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(
                state = Lifecycle.State.STARTED,
                block = {
                    orderManageService = orderManagerHolder?.bindService()
                },
                onFinally = {
                    orderManagerHolder?.unBindService()
                    orderManageService = null
                }
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, not only on creation, so returning to the screen fetches the banner
        // notices again.
        settingViewModel.getBannerNotices()
    }

    override fun initView() {
        super.initView()

        binding.bannerPager.adapter = bannerAdapter
        // A volume dialog restored after recreation has lost its volume and its confirm button, so
        // it is removed.
        supportFragmentManager.findFragmentByTag(ORDER_VOLUME_DIALOG)?.let {
            // commit() is asynchronous; the stale dialog is removed on the next frame rather than
            // immediately.
            supportFragmentManager.beginTransaction().remove(it).commit()
        }

    }

    override fun bindView() {
        // The sound, push and order-detail toggles write straight to the view model, while auto
        // accept, auto pickup and start-with-boot go through the show* confirmation flows before
        // anything is saved.
        super.bindView()

        // 닫기 버튼 클릭
        binding.btnClose.setOnClickListener {
            log("이전 화면으로 이동")
            finish()
        }

        // 영업 시간 및 휴무일 설정 클릭
        binding.movableBusinessHour.setOnClickListener {
            log("영업 시간 및 휴무일 설정 변경 화면으로 이동")
            startActivity(BusinessHourSettingActivity::class.java)
        }

        // 주문 소리 알람
        binding.toggleOrderSoundAlarm.setOnToggleListener(settingViewModel::setIsOrderSoundAlarm)

        // 주문 푸시 알람
        binding.toggleOrderPushAlarm.setOnToggleListener(settingViewModel::setIsOrderPushAlarm)

        // 신규 주문 자동 접수
        binding.toggleAutoOrderAccept.setOnToggleListener { isChecked -> showAuthOrderAccept(isChecked) }

        // 자동 픽업 설정
        binding.toggleAutoPickup.setOnToggleListener { isChecked -> showAutoPickup(isChecked) }

        // 주문 상세정보 펼침 설정
        binding.toggleShowOrderDetail.setOnToggleListener(settingViewModel::setShowOrderDetail)

        // 주문 알림음 설정
        binding.movableOrderVolume.setOnClickListener { showOrderVolume() }

        // 주문서 발생 설정
        binding.movablePrintSetting.setOnClickListener {
            log("주문서 발생 설정 화면으로 이동")
            startActivity(ModifyPrinterFontActivity::class.java)
        }

        // 주문 프린팅 설정
        binding.movablePrintDevice.setOnClickListener {
            log("프린팅 방식 설정 화면으로 이동")
            startActivity(ModifyPrinterTypeActivity::class.java)
        }

        binding.movableIconManager.setOnClickListener {
            showIconVisibilityBottomSheet()
        }

        binding.movableIconSize.setOnClickListener {
            showIconSizeSelectDialog()
        }

        // 적립 설정
        binding.movableCollectSetting.setOnClickListener {
            log("적립 설정 화면으로 이동")
            startActivity(RewardSettingActivity::class.java)
        }

        // 부팅 시 자동으로 시작하기
        binding.toggleStartWithBoot.setOnToggleListener { isChecked -> showStartWithBoot(isChecked) }

        // 원격 지원
        binding.movableRemoteCall.setOnClickListener { startAppWithPackageName("com.rsupport.remotecall.rtc.host") }

        // 로그 전송
        binding.movableSendLog.setOnClickListener { sendLog() }

        // 실험실
        binding.movableLaboratory.setOnClickListener {
            log("패스오더 실험실 화면으로 이동")
            startActivity(LaboratoryActivity::class.java)
        }

        // 비밀번호 변경
        binding.movableModifyPassword.setOnClickListener {
            log("비밀번호 변경 화면으로 이동")
            startActivity(ModifyPasswordActivity::class.java)
        }

        // 로그 아웃
        binding.movableLogout.setOnClickListener { showLogoutDialog() }

        // Reads the current size of the banners StateFlow on each page change, so the count stays
        // right after the list is replaced.
        binding.bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setBannerPagerIndicator(position, settingViewModel.banners.value.size)
            }
        })

    }

    /**
     * The position is zero-based, so page index 0 of 3 banners shows "1 / 3".
     */
    private fun setBannerPagerIndicator(currentPosition: Int, bannerCount: Int) {
        binding.pagerIndicator.text = "${currentPosition + 1} / $bannerCount"
    }

    override fun observe() {
        super.observe()

        // The indicator is updated only for a non-empty list, so an empty list never produces "1 /
        // 0"; the whole container is hidden in that case anyway.
        settingViewModel.banners.launchWithLifecycle(this) { banners ->
            binding.bannerContainer.isVisible = banners.isNotEmpty()
            bannerAdapter.submitList(banners)
            if (banners.isNotEmpty()) setBannerPagerIndicator(binding.bannerPager.currentItem, banners.size)
        }

        // Null settings, such as before the first load, are skipped and leave the views as they
        // were.
        settingViewModel.setting.flowWithLifecycle(lifecycle).onEach { setting ->
            setting?.let { setting -> setSettingUI(setting) }
        }.launchIn(lifecycleScope)

        settingViewModel.useCollect.launchWithLifecycle(this) { useCollect ->
            binding.movableCollectSetting.isVisible = useCollect
        }

        // Events are collected only while the lifecycle is at least STARTED, so events emitted
        // while stopped are not handled here.
        settingViewModel.settingUiEvent.flowWithLifecycle(lifecycle).onEach { event ->
            when (event) {
                // Notifications are cleared before the restart so that none are left behind once
                // the logged-in state is gone.
                SettingUiEvent.Success.Logout -> {
                    log("패스오더 로그아웃 성공 >>>>>>>>>>")
                    PassOrderNotificationManager.clearAllNotification(this)
                    restart()
                }
                is SettingUiEvent.Success.OrderVolume -> {
                    log("주문 알림음 설정 -> ${event.volume}")
                    setOrderVolumeUI(event.volume)
                }
                is SettingUiEvent.Success.ActiveCollect -> {
                    log("적립 버튼 활성화 성공")
                    // This and the next two branches act only when the service is bound; otherwise
                    // the change is logged and the call is skipped.
                    orderManageService?.showOrHideCollectButton(event.isActive)
                }
                is SettingUiEvent.Success.VisibleIcon -> {
                    log("패스오더 아이콘 visible 설정 성공 -> ${event.isVisible}")
                    orderManageService?.showOrHideAdvancedOrderIcon(event.isVisible)
                }
                is SettingUiEvent.Success.IconSize -> {
                    log("아이콘 크기 설정 성공 -> ${event.iconSize}")
                    orderManageService?.changeIconSize(event.iconSize)
                }
                is SettingUiEvent.Success.StartWithBoot -> {
                    log("부팅 시 시작 설정 On")
                }
                is SettingUiEvent.Success.Other -> {
                    log("${event.target} 변경 성공 -> ${event.state}")
                }
                is SettingUiEvent.Fail.Other -> {
                    log("${event.target} 변경 중 문제 발생 -> ${event.state}")
                    // The target name is inserted into the toast text, so it must read naturally
                    // inside that Korean sentence.
                    toast("${event.target}을 변경하는 도중 문제가 발생하였습니다.")
                }
                is SettingUiEvent.Fail.AuthOrderAccept -> {
                    log("자동 주문 접수 실패 -> ${event.isAuto}")
                    toast(event.message)
                    // Sets the toggle to the state the event reports, bringing the switch back in
                    // line after the failed change.
                    binding.toggleAutoOrderAccept.setChecked(event.isAuto)
                }
                is SettingUiEvent.Fail.Toast -> {
                    toast(event.message)
                }
            }
        }.launchIn(lifecycleScope)

        settingViewModel.storeName.flowWithLifecycle(lifecycle).onEach { storeName ->
            binding.txtStoreName.text = storeName
        }.launchIn(lifecycleScope)
    }

    /**
     * Runs on every setting emission and re-renders all toggles, the volume text and the printer
     * description; only the sound and push toggles are locked, and they are editable only when
     * isChefManager is true.
     */
    private fun setSettingUI(setting: SettingUiModel) {
        log("현재 설정 -> $setting")

        binding.programVersion.description = "2.21.6"

        val isChefManager = settingViewModel.isChefManager()

        binding.toggleOrderSoundAlarm.setChecked(setting.isOrderSoundAlarm)
        binding.toggleOrderSoundAlarm.setToggleable(isChefManager)

        binding.toggleOrderPushAlarm.setChecked(setting.isOrderPushAlarm)
        binding.toggleOrderPushAlarm.setToggleable(isChefManager)

        binding.toggleAutoOrderAccept.setChecked(setting.isAutoOrderAccept)
        binding.toggleAutoPickup.setChecked(setting.isAutoPickup)
        binding.toggleShowOrderDetail.setChecked(setting.showOrderDetail)
        binding.toggleStartWithBoot.setChecked(setting.isStartWithBoot)

        setOrderVolumeUI(setting.orderVolume)
        setPrintDeviceUI()
    }

    /**
     * The volume is formatted into a string resource; for example, 5 fills the placeholder of
     * desc_order_volume.
     */
    private fun setOrderVolumeUI(volume: Int) {
        binding.movableOrderVolume.description = getString(R.string.desc_order_volume, volume)
    }

    /**
     * Builds one line starting with "- " for each enabled printer path, each ending in a newline.
     * With broadcast and Bluetooth enabled and no paired device, the result has two lines, the
     * second using the none-device text. When no path is enabled, the description is empty.
     */
    private fun setPrintDeviceUI() {
        val printerSetting = settingViewModel.getPrinterSetting()
        val pairedDeviceName = BluetoothManager.getPairedDeviceName(context = this)

        val sb = StringBuilder()

        if (printerSetting.broadCast)
            sb.append("- ${getString(R.string.desc_printer_broadcast)}\n")

        if (printerSetting.sunmiPos)
            sb.append("- SUNMI POS Inner Printer\n")

        if (printerSetting.bluetooth) {
            pairedDeviceName?.let { deviceName ->
                sb.append("- ${getString(R.string.desc_printer_bluetooth, deviceName)}\n")
            } ?: run {
                sb.append("- 블루투스 : ${getString(R.string.desc_printer_none_device)}\n")
            }
        }

        binding.movablePrintDevice.description = sb.toString()
    }

    /**
     * Private generic helper that starts the given activity class with a plain intent and no
     * extras; the calls above go through it.
     */
    private fun <T> startActivity(activity: Class<T>) {
        startActivity(Intent(this, activity))
    }

    /**
     * Enabling takes two confirmations in sequence; the view model is told only after step two is
     * confirmed. Cancelling at either step unchecks the toggle. Switching it off applies at once
     * with no dialog.
     */
    private fun showAuthOrderAccept(isAuto: Boolean) {
        if (isAuto) {
            showTextDialog(R.string.title_auto_order_accept_step_1, R.string.content_auto_order_accept_step_1,
                AUTO_ORDER_ACCEPT_DIALOG_1, {
                    showTextDialog(R.string.title_auto_order_accept_step_2, R.string.content_auto_order_accept_step_2,
                        AUTO_ORDER_ACCEPT_DIALOG_2, {
                            settingViewModel.setAutoOrderAccept(true)
                        }, {
                            binding.toggleAutoOrderAccept.setChecked(false)
                        })
                }, {
                    binding.toggleAutoOrderAccept.setChecked(false)
                })
        } else {
            settingViewModel.setAutoOrderAccept(false)
        }
    }

    /**
     * One-step version of the same pattern: confirm saves true, cancel unchecks the toggle, and
     * off saves false immediately.
     */
    private fun showAutoPickup(isAuto: Boolean) {
        if (isAuto) {
            showTextDialog(R.string.title_auto_pick_up_step_1, R.string.content_auto_pick_up_step_1,
                AUTO_PICK_UP_DIALOG, {
                    settingViewModel.setAutoPickup(true)
                }, {
                    binding.toggleAutoPickup.setChecked(false)
                })
        } else {
            settingViewModel.setAutoPickup(false)
        }
    }

    /**
     * Does nothing until the settings have loaded. The chosen volume goes to setOrderVolume, and
     * the description is updated later by the OrderVolume success event, not here.
     */
    private fun showOrderVolume() {
        val orderVolume = settingViewModel.setting.value?.orderVolume ?: return

        OrderVolumeDialog(
            orderVolume = orderVolume
        ).setConfirmButton { settingViewModel.setOrderVolume(it) }.show(supportFragmentManager, ORDER_VOLUME_DIALOG)
    }

    /**
     * Same one-step confirm pattern as auto pickup, for starting with boot.
     */
    private fun showStartWithBoot(isStart: Boolean) {
        if (isStart) {
            showTextDialog(R.string.title_start_with_boot_step_1, R.string.content_start_with_boot_step_1,
                START_WITH_BOOT_DIALOG, {
                    settingViewModel.setStartWithBoot(true)
                }, {
                    binding.toggleStartWithBoot.setChecked(false)
                })
        } else {
            settingViewModel.setStartWithBoot(false)
        }
    }

    private fun showLogoutDialog() {
        // A null user type falls back to NONE, and the enum constant's name is what appears in the
        // logout message.
        val userType = settingViewModel.userType ?: UserType.NONE
        val title = getString(R.string.title_logout_step_1)
        val description = getString(R.string.content_logout_step_1, userType.name)

        // Confirming calls logout on the view model; the Logout success event then clears
        // notifications and restarts the app.
        val dialog = SingleTextDialog.create(
            title = title,
            text = description,
            onConfirmClickListener = settingViewModel::logout,
            onCancelClickListener = {}
        )

        dialog.show(supportFragmentManager, LOGOUT_DIALOG)
    }

    private fun showIconVisibilityBottomSheet() {
        // The bottom sheet receives the current settings snapshot and is not shown at all before
        // the settings load.
        val setting = settingViewModel.setting.value ?: return

        IconVisibilityBottomSheet(setting).show(supportFragmentManager, ICON_VISIBILITY)
    }

    private fun showIconSizeSelectDialog() {
        // The icon size is stored as an ordinal and must be a valid IconSizeType index, since it
        // indexes values() directly; when no settings exist, MEDIUM's ordinal is used.
        val iconSize = settingViewModel.setting.value?.iconSize ?: IconSizeType.MEDIUM.ordinal

        SelectableDialog(
            title = "아이콘 크기 설정",
            currentItem = IconSizeType.values()[iconSize],
            selectableItems = IconSizeType.values().toList()
        ).setOnClickConfirmButton { selectItem ->
            settingViewModel.setIconSize(iconSize = selectItem)
        }.show(supportFragmentManager, ICON_SIZE)
    }

    /**
     * Shared wrapper for the confirmation dialogs. The cancel callback is optional, and the tag
     * lets the fragment manager find the dialog again.
     */
    private fun showTextDialog(
        @StringRes title: Int,
        @StringRes text: Int,
        tag: String,
        onConfirmClickListener: () -> Unit,
        onCancelClickListener: (() -> Unit)? = null,
    ) {
        SingleTextDialog.create(
            title = getString(title),
            text = getString(text),
            onConfirmClickListener = onConfirmClickListener,
            onCancelClickListener = onCancelClickListener
        ).show(supportFragmentManager, tag)
    }

    /**
     * Every message from this screen is logged under LogType.SETTING.
     */
    private fun log(message: String) {
        Logger.log(context = this, logType = LogType.SETTING, message = message)
    }

    /**
     * Fragment tags for the dialogs shown here; ORDER_VOLUME_DIALOG is also used by initView to
     * find and remove a restored volume dialog.
     */
    companion object {
        private const val LOGOUT_DIALOG = "logout"

        private const val AUTO_ORDER_ACCEPT_DIALOG_1 = "autoOrderAccept_Step1"
        private const val AUTO_ORDER_ACCEPT_DIALOG_2 = "autoOrderAccept_Step2"
        private const val AUTO_PICK_UP_DIALOG = "autoPickup"

        private const val START_WITH_BOOT_DIALOG = "startWithBoot"
        private const val ORDER_VOLUME_DIALOG = "orderVolume"
        private const val ICON_VISIBILITY = "icon_visibility"
        private const val ICON_SIZE = "icon_size"
    }
}
