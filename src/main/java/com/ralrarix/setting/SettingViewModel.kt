/*
 * Holds the settings screen's state and saves each user change to the settings. At creation it
 * loads, in order, the store info, the user type and the stored settings. Each setter copies the
 * most recent setting with one field changed and passes it to setSetting. setSetting saves the
 * copies one at a time behind a mutex and publishes a copy to the UI only after it is saved.
 * Results reach the screen as one-off SettingUiEvent values, and the boot-start toggle also sends
 * the change to the store config.
 */
package com.ralrarix.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.model.SettingState
import com.ralrarix.common.model.UserType
import com.ralrarix.domain.usecase.alarm.GetBannerNoticeUseCase
import com.ralrarix.domain.usecase.auth.LogoutUseCase
import com.ralrarix.domain.usecase.printer.GetPrinterSettingUseCase
import com.ralrarix.domain.usecase.setting.GetSettingUseCase
import com.ralrarix.domain.usecase.setting.PutSettingUseCase
import com.ralrarix.domain.usecase.store.GetStoreFromServerUseCase
import com.ralrarix.domain.usecase.store.PutStoreConfigUseCase
import com.ralrarix.domain.usecase.user.GetUserTypeUseCase
import com.ralrarix.setting.model.BannerUiModel
import com.ralrarix.setting.model.SettingUiModel
import com.ralrarix.setting.model.toModel
import com.ralrarix.setting.model.toUiModel
import com.ralrarix.ui.model.IconSizeType
import com.ralrarix.ui.model.printer.PrinterSettingUiModel
import com.ralrarix.ui.model.printer.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val getSettingUseCase: GetSettingUseCase,
    private val putSettingUseCase: PutSettingUseCase,
    private val getStoreFromServerUseCase: GetStoreFromServerUseCase,
    private val getUserTypeUseCase: GetUserTypeUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val putStoreConfigUseCase: PutStoreConfigUseCase,
    private val getPrinterSettingUseCase: GetPrinterSettingUseCase,
    private val getBannerNoticeUseCase: GetBannerNoticeUseCase,
) : ViewModel() {
    /**
     * Stays null until getSettingUseCase first succeeds. Until then every setter produces a null
     * copy, and setSetting does nothing with it.
     */
    private val _setting = MutableStateFlow<SettingUiModel?>(null)
    val setting = _setting.asStateFlow()
    /**
     * A MutableSharedFlow with default settings has no replay or buffer. An event emitted while
     * nothing is collecting is dropped.
     */
    private val _settingUiEvent = MutableSharedFlow<SettingUiEvent>()
    val settingUiEvent = _settingUiEvent.asSharedFlow()

    private val _storeName = MutableStateFlow("")
    val storeName = _storeName.asStateFlow()

    private val _banners = MutableStateFlow<List<BannerUiModel>>(emptyList())
    val banners = _banners.asStateFlow()

    private val _useCollect = MutableStateFlow(false)
    val useCollect = _useCollect.asStateFlow()

    /**
     * Set once in init from the server store. It stays false when the fetch fails or the store is
     * null.
     */
    var isMegaCoffeeStore = false
        private set
    /**
     * Stays null if the user type lookup fails, so isChefManager then returns false.
     */
    var userType: UserType? = null

    init {
        // The three loads run one after another in this coroutine, so the settings are fetched
        // only after the store and user type calls return.
        viewModelScope.launch {
            val store = getStoreFromServerUseCase().getOrNull().also { model ->
                isMegaCoffeeStore = model?.isMegaCoffeeStore ?: false
                _useCollect.value = model?.useCollect ?: false
            }

            getUserTypeUseCase().getOrNull().also { type ->
                userType = type
            }

            // Falls back to an empty name when the store fetch failed.
            _storeName.value = store?.storeName ?: ""

            getSettingUseCase().onSuccess { model ->
                _setting.value = model.toUiModel()
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread and falls back to PrinterSettingUiModel.DEFAULT
     * when the use case fails or returns null.
     */
    fun getPrinterSetting(): PrinterSettingUiModel {
        return getPrinterSettingUseCase().getOrNull()?.toUiModel()
            ?: PrinterSettingUiModel.DEFAULT
    }

    /**
     * Lets only one putSettingUseCase call run at a time. The kotlinx Mutex is fair, so queued
     * saves get the lock in the order they asked for it.
     */
    private val settingMutex = Mutex()

    // Latest setting handed to setSetting, so a change made while an earlier save is still
    // running builds on it instead of on the last saved value.
    private var pendingSetting: SettingUiModel? = null

    /**
     * Prefers the unsaved latest setting so rapid toggles stack. For example, sound then push in
     * quick succession: the push copy is built from the pending copy that already has sound
     * changed, not from the older saved value.
     */
    private fun getCurrentSetting() = pendingSetting ?: setting.value

    /**
     * True only for UserType.CHIEF_MANAGER. A null userType gives false.
     */
    fun isChefManager() = userType == UserType.CHIEF_MANAGER

    fun getBannerNotices() {
        viewModelScope.launch {
            // On failure the banner list is left as it was.
            getBannerNoticeUseCase().onSuccess { notices ->
                _banners.value = notices.map { it.toUiModel() }
            }
        }
    }

    fun setIsOrderSoundAlarm(isActive: Boolean) {
        val newSetting = getCurrentSetting()?.copy(
            isOrderSoundAlarm = isActive
        )
        setSetting(
            newSetting,
            SettingUiEvent.Success.Other(target = "주문알림", isActive),
            SettingUiEvent.Fail.Other(target = "주문알림", isActive)
        )
    }

    fun setIsOrderPushAlarm(isActive: Boolean) {
        val newSetting = getCurrentSetting()?.copy(
            isOrderPushAlarm = isActive
        )
        setSetting(
            newSetting,
            SettingUiEvent.Success.Other(target = "푸시알림", isActive),
            SettingUiEvent.Fail.Other(target = "푸시알림", isActive)
        )
    }

    fun logout() {
        viewModelScope.launch {
            // A failed Result takes the second branch, which shows the exception message or a
            // fixed fallback text.
            logoutUseCase().also { result ->
                if (result.isSuccess) {
                    _settingUiEvent.emit(SettingUiEvent.Success.Logout)
                }
                result.exceptionOrNull()?.let { exception ->
                    _settingUiEvent.emit(
                        SettingUiEvent.Fail.Toast(
                            exception.message ?: "로그아웃 도중 문제가 발생하였습니다."
                        )
                    )
                }
            }

        }

    }

    fun setIconSize(iconSize: IconSizeType) {
        // The enum's ordinal is stored, so reordering IconSizeType constants changes what saved
        // values mean. No fail event is passed, so a failed save emits nothing.
        val newSetting = getCurrentSetting()?.copy(iconSize = iconSize.ordinal)
        setSetting(
            newSetting,
            SettingUiEvent.Success.IconSize(iconSize)
        )
    }

    fun setActiveCollect(isActive: Boolean) {
        val newSetting = getCurrentSetting()?.copy(activeCollect = isActive)
        setSetting(
            newSetting,
            SettingUiEvent.Success.ActiveCollect(isActive),
            SettingUiEvent.Fail.Other("적립버튼 활성화", isActive)
        )
    }

    fun setIconVisibility(isVisible: Boolean) {
        val newSetting = getCurrentSetting()?.copy(isIconVisible = isVisible)
        setSetting(
            newSetting,
            SettingUiEvent.Success.VisibleIcon(isVisible),
            SettingUiEvent.Fail.Other("패스오더 아이콘 표시", isVisible)
        )
    }

    /**
     * Two steps run in order. First the local setting is saved. Only after that succeeds is
     * autoStart sent through setStoreConfig, and the StartWithBoot success event is emitted only
     * if that second call also succeeds.
     */
    fun setStartWithBoot(isStart: Boolean) {
        val newSetting = getCurrentSetting()?.copy(isStartWithBoot = isStart)
        setSetting(
            newSetting,
            onSuccessEvent = {
                setStoreConfig(
                    autoStart = SettingState.getStateCode(isStart),
                    successEvent = SettingUiEvent.Success.StartWithBoot(isStart)
                )
            },
            failEvent = SettingUiEvent.Fail.Other("부팅시 함께 시작", isStart)
        )
    }

    fun setOrderVolume(volume: Int) {
        val newSetting = getCurrentSetting()?.copy(orderVolume = volume)
        setSetting(
            newSetting,
            SettingUiEvent.Success.OrderVolume(volume)
        )
    }

    fun setShowOrderDetail(isShow: Boolean) {
        val newSetting = getCurrentSetting()?.copy(showOrderDetail = isShow)
        setSetting(
            newSetting,
            SettingUiEvent.Success.Other(target = "주문상세정보", isShow),
            SettingUiEvent.Fail.Other(target = "주문상세정보", isShow)
        )
    }

    fun setAutoPickup(isOn: Boolean) {
        val newSetting = getCurrentSetting()?.copy(isAutoPickup = isOn)
        setSetting(
            newSetting,
            SettingUiEvent.Success.Other(target = "자동수령접수", isOn),
            SettingUiEvent.Fail.Other(target = "자동수령접수", isOn)
        )
    }

    fun setAutoOrderAccept(isOn: Boolean) {
        val newSetting = getCurrentSetting()?.copy(isAutoOrderAccept = isOn)
        setSetting(
            newSetting,
            SettingUiEvent.Success.Other(target = "자동주문접수", isOn),
            SettingUiEvent.Fail.AuthOrderAccept(
                isAuto = !isOn,
                message = "자동주문접수 설정 도중 문제가 발생하였습니다."
            )
        )
    }

    /**
     * Shared save path for every setter. It publishes successEvent and then runs onSuccessEvent
     * only after a successful save. It emits failEvent only on failure, and only when one was
     * passed.
     */
    private fun setSetting(
        newSetting: SettingUiModel?,
        successEvent: SettingUiEvent.Success? = null,
        failEvent: SettingUiEvent.Fail? = null,
        onSuccessEvent: () -> Unit = {}
    ) {
        // Set synchronously, before the coroutine starts, so a setter called right after this one
        // already builds on this copy.
        if (newSetting != null) pendingSetting = newSetting
        viewModelScope.launch {
            val setting = newSetting ?: return@launch
            // The lock covers only the save call. State updates and event emission happen after
            // the lock is released.
            settingMutex.withLock { putSettingUseCase(setting.toModel()) }.also { result ->
                if (result.isSuccess) {
                    // The UI sees a change only after it is saved, so a failed save leaves the
                    // shown setting unchanged.
                    _setting.value = setting
                    successEvent?.let { _settingUiEvent.emit(it) }
                    onSuccessEvent()
                }
                if (result.exceptionOrNull() != null) {
                    // Clears the pending copy only if it is this exact object. If a newer setter
                    // has already replaced pendingSetting, the newer copy is kept for the next
                    // change to build on.
                    if (pendingSetting === setting) pendingSetting = null
                    failEvent?.let { _settingUiEvent.emit(it) }
                }

            }
        }
    }

    private fun setStoreConfig(
        autoLogin: Int? = null,
        autoStart: Int? = null,
        usingLogic: Int? = null,
        successEvent: SettingUiEvent.Success,
    ) {
        // Sends only the non-null config values given by the caller. setStartWithBoot passes
        // autoStart only. Any failure shows one generic toast instead of the caller's event.
        viewModelScope.launch {
            val result = putStoreConfigUseCase(autoLogin, autoStart, usingLogic)
            if (result.isSuccess) {
                _settingUiEvent.emit(successEvent)
            }
            if (result.exceptionOrNull() != null) {
                _settingUiEvent.emit(SettingUiEvent.Fail.Toast("설정 정보를 저장하는 도중 문제가 발생하였습니다."))
            }
        }
    }

}
