/*
 * Runs a two-step password reset. The first step checks the user ID and requests an auth code; the
 * second checks the code and requests a temporary password. The single state flow is both the UI
 * output and the step marker, so stepNext picks its action from the last event set. Each step sets
 * Loading, then Success or Fail from the use case result.
 */
package com.ralrarix.login.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.toast
import com.ralrarix.domain.usecase.auth.SendAuthCodeUseCase
import com.ralrarix.domain.usecase.auth.SendTempPasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchPasswordViewModel @Inject constructor(
    private val sendAuthCodeUseCase: SendAuthCodeUseCase,
    private val sendTempPasswordUseCase: SendTempPasswordUseCase
): ViewModel(){
    /**
     * Starting at UnInitialized makes the first stepNext call send the auth code.
     */
    private val _searchPasswordUiEvent: MutableStateFlow<SearchPasswordUiEvent> =
        MutableStateFlow(SearchPasswordUiEvent.UnInitialized)
    internal val searchPasswordUiEvent: StateFlow<SearchPasswordUiEvent> = _searchPasswordUiEvent.asStateFlow()

    fun stepNext(userId: String, authCode: String) {
        viewModelScope.launch{
            // Events not listed here, such as Loading or Dismiss, fall to else, so taps during a
            // request or after dismissal do nothing.
            when(searchPasswordUiEvent.value) {
                is SearchPasswordUiEvent.Fail.SendAuthCode,
                SearchPasswordUiEvent.UnInitialized,
                SearchPasswordUiEvent.Fail.EmptyUserId -> {
                    // An empty ID or a failed send keeps the flow in the first step, so the next
                    // call retries sending.
                    checkIdAndSendAuthCode(userId)
                }

                is SearchPasswordUiEvent.Success.SendAuthCode,
                SearchPasswordUiEvent.Fail.EmptyAuthCode,
                is SearchPasswordUiEvent.Fail.CheckAuthCode -> {
                    // After a sent code, an empty code or a failed check, the next call retries
                    // the code step without resending.
                    checkAuthCode(userId, authCode)
                }

                SearchPasswordUiEvent.Success.CheckAuthCode -> {
                    // Dismiss is reached only after the temporary-password request has succeeded.
                    _searchPasswordUiEvent.emit(SearchPasswordUiEvent.Dismiss)
                }

                else -> {
                    // 아무것도 안함
                }
            }
        }
    }

    private fun checkIdAndSendAuthCode(userId: String){
        viewModelScope.launch{
            // A blank ID fails before Loading is set, so no request is made.
            if(userId.isBlank()){
                _searchPasswordUiEvent.value = SearchPasswordUiEvent.Fail.EmptyUserId
                return@launch
            }

            _searchPasswordUiEvent.value = SearchPasswordUiEvent.Loading
            sendAuthCodeUseCase(userId).onSuccess {
                _searchPasswordUiEvent.value = SearchPasswordUiEvent.Success.SendAuthCode(userId)
            }.onFailure { error ->
                _searchPasswordUiEvent.value = SearchPasswordUiEvent.Fail.SendAuthCode(error.toast)
            }
        }
    }

    private fun checkAuthCode(userId: String, code: String){
        viewModelScope.launch{
            // A blank ID here also reports EmptyAuthCode, which keeps the flow in the code step.
            if(userId.isBlank() || code.isBlank()){
                _searchPasswordUiEvent.value = SearchPasswordUiEvent.Fail.EmptyAuthCode
                return@launch
            }

            _searchPasswordUiEvent.value = SearchPasswordUiEvent.Loading
            sendTempPasswordUseCase(userId, code).onSuccess {
                _searchPasswordUiEvent.value = SearchPasswordUiEvent.Success.CheckAuthCode
            }.onFailure { error ->
                _searchPasswordUiEvent.value = SearchPasswordUiEvent.Fail.CheckAuthCode(error.toast)
            }
        }
    }
}
