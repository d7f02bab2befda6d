/*
 * Holds the custom font size setting and the locally stored store, and exposes both as read-only
 * state flows. Init launches both loads. Each write first saves through the put use case and
 * updates the flow only when the save succeeds.
 */
package com.ralrarix.ui.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.domain.usecase.setting.GetCustomFontSizeUseCase
import com.ralrarix.domain.usecase.setting.PutCustomFontSizeUseCase
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase
import com.ralrarix.ui.model.ui.FontSizeUiModel
import com.ralrarix.ui.model.ui.StoreUiModel
import com.ralrarix.ui.model.ui.toModel
import com.ralrarix.ui.model.ui.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ModifyFontSizeViewModel @Inject constructor(
    private val getCustomFontSizeUseCase: GetCustomFontSizeUseCase,
    private val putCustomFontSizeUseCase: PutCustomFontSizeUseCase,
    private val getStoreFromLocalUseCase: GetStoreFromLocalUseCase,
) : ViewModel() {
    /**
     * Starts at the default until the stored value arrives.
     */
    private val _fontSize = MutableStateFlow(FontSizeUiModel.default)
    val fontSize: StateFlow<FontSizeUiModel> = _fontSize.asStateFlow()

    private val _store = MutableStateFlow<StoreUiModel?>(null)
    val store: StateFlow<StoreUiModel?> = _store.asStateFlow()

    /**
     * Both loads run as separate coroutines, so the order in which they finish is not fixed.
     */
    init {
        getStore()
        getCustomFontSize()
    }

    private fun getStore() {
        viewModelScope.launch {
            val result = getStoreFromLocalUseCase()
            // On failure the store stays null.
            if (result.isSuccess) {
                val storeModel = result.getOrThrow()
                _store.value = storeModel.toUiModel()
            }
        }
    }

    fun getCustomFontSize() {
        viewModelScope.launch {
            val result = getCustomFontSizeUseCase()
            if (result.isSuccess) {
                val newFontSize = result.getOrNull()
                // A successful but null result resets to the default, and a failure leaves the
                // current value.
                _fontSize.value = newFontSize?.toUiModel() ?: FontSizeUiModel.default
            }
        }
    }

    fun changeFontSize(fontSize: FontSizeUiModel) {
        viewModelScope.launch {
            val result = putCustomFontSizeUseCase(fontSize.toModel())
            if (result.isSuccess) {
                _fontSize.value = fontSize
            }
        }
    }

    /**
     * Copies the value that is current when the coroutine runs and changes only the custom-font
     * flag, so the other fields are kept.
     */
    fun checkedIsUseCustomFontSizeFlag(isChecked: Boolean) {
        viewModelScope.launch {
            val newFontSize = fontSize.value.copy(isUseCustomFont = isChecked)
            val result = putCustomFontSizeUseCase(newFontSize.toModel())
            if (result.isSuccess) {
                _fontSize.value = newFontSize
            }
        }
    }
}
