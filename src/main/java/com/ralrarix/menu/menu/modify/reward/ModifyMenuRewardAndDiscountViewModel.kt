/*
 * Holds the edit state of one menu's take-out discount, promotion discount and collecting flags,
 * seeded from the "menu" entry of the saved state, and sends the changes through a use case. On
 * creation it loads the store from local storage into store. The setters only change the three
 * state flows. changeRewardAndDiscount compares those flows with the seeded values and emits
 * NothingIsChanged if none differ. Otherwise it folds the two discount flags into one code and
 * calls the use case, then reports the result on uiEvent.
 */
package com.ralrarix.menu.menu.modify.reward

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.DiscountType
import com.ralrarix.domain.usecase.menu.ModifyMenuRewardAndDiscountUseCase
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase
import com.ralrarix.ui.model.ui.StoreUiModel
import com.ralrarix.ui.model.ui.toUiModel
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
import com.ralrarix.ui.model.ui.category.toModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ModifyMenuRewardAndDiscountViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val modifyMenuRewardAndDiscountUseCase: ModifyMenuRewardAndDiscountUseCase,
    private val getStoreFromLocalUseCase: GetStoreFromLocalUseCase
) : ViewModel() {

    /**
     * This may be null when the key is absent; then all three originals default to false and
     * changeRewardAndDiscount does nothing.
     */
    private val menu = savedStateHandle.get<DetailMenuUiModel>("menu")
    private val originalTakeOutDiscount = menu?.isTakeOutDiscount ?: false
    private val originalPromotionDiscount = menu?.isPromotionDiscount ?: false
    private val originalIsCollecting = menu?.isCollecting ?: false

    private val _isTakeOutDiscount = MutableStateFlow(originalTakeOutDiscount)
    val isTakeOutDiscount: StateFlow<Boolean> = _isTakeOutDiscount.asStateFlow()

    private val _isPromotionDiscount = MutableStateFlow<Boolean>(originalPromotionDiscount)
    val isPromotionDiscount: StateFlow<Boolean> = _isPromotionDiscount.asStateFlow()

    private val _isCollecting = MutableStateFlow(originalIsCollecting)
    val isCollecting: StateFlow<Boolean> = _isCollecting.asStateFlow()

    /**
     * No replay: an event emitted while no collector is active is dropped, and with an active
     * collector emit suspends until it is received.
     */
    private val _uiEvent = MutableSharedFlow<ModifyMenuRewardAndCollectUiEvent>()
    internal val uiEvent: SharedFlow<ModifyMenuRewardAndCollectUiEvent> = _uiEvent.asSharedFlow()

    private val _store = MutableStateFlow<StoreUiModel?>(null)
    val store: StateFlow<StoreUiModel?> = _store.asStateFlow()

    /**
     * This block must stay below the flow fields, because the launched coroutine writes _store and
     * _uiEvent, which would not yet be initialized if it were placed above them.
     */
    init {
        getStoreRewardAndDiscountInfo()
    }

    private fun getStoreRewardAndDiscountInfo() {
        viewModelScope.launch {
            getStoreFromLocalUseCase()
                .onSuccess {
                    _store.value = it.toUiModel()
                }.onFailure {
                    _uiEvent.emit(ModifyMenuRewardAndCollectUiEvent.Fail.GetStore(it.toast))
                }
        }
    }

    fun setTakeOutDiscount(isUse: Boolean) {
        _isTakeOutDiscount.value = isUse
    }

    fun setPromotionDiscount(isUse: Boolean) {
        _isPromotionDiscount.value = isUse
    }

    /**
     * A false request never clears _isCollecting; it only emits DisableNotUseCollect, so once
     * collecting is true it stays true here.
     */
    fun setIsCollectOrNot(isUse: Boolean) {
        viewModelScope.launch {
            if (isUse.not()) {
                _uiEvent.emit(ModifyMenuRewardAndCollectUiEvent.DisableNotUseCollect)
            } else {
                _isCollecting.value = true
            }
        }
    }

    fun changeRewardAndDiscount() {
        viewModelScope.launch {
            // With no menu from the saved state, the launch ends silently and emits no event.
            val currentMenu = this@ModifyMenuRewardAndDiscountViewModel.menu ?: return@launch
            // 변경된 게 없을 때
            if (
                isTakeOutDiscount.value == originalTakeOutDiscount &&
                isPromotionDiscount.value == originalPromotionDiscount &&
                isCollecting.value == originalIsCollecting
            ) {
                _uiEvent.emit(ModifyMenuRewardAndCollectUiEvent.NothingIsChanged)
                return@launch
            }
            // The discount code is a sum of the chosen types: neither gives 0, take-out alone
            // gives TAKE_OUT.code, and both give TAKE_OUT.code + PROMOTION.code.
            var flag = 0
            if (isTakeOutDiscount.value) {
                flag += DiscountType.TAKE_OUT.code
            }
            if (isPromotionDiscount.value) {
                flag += DiscountType.PROMOTION.code
            }
            // The menu's status is passed on unchanged; only the discount code and the collecting
            // flag carry the edits.
            modifyMenuRewardAndDiscountUseCase(
                menuStateType = currentMenu.status,
                discount = flag, // 할인 표지
                isCollecting = isCollecting.value, // 적립 여부
                menu = currentMenu.toModel()
            ).onSuccess {
                _uiEvent.emit(ModifyMenuRewardAndCollectUiEvent.Success.ModifyRewardAndCollect)
            }.onFailure {
                // The error's toast text is appended after the fixed message.
                _uiEvent.emit(ModifyMenuRewardAndCollectUiEvent.Fail.ModifyRewardAndCollect("적립 & 할인 정보 수정 도중 문제가 발생하였습니다. ${it.toast}"))
            }
        }
    }
}
