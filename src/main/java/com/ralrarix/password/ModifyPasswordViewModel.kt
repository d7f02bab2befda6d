/*
 * Validates a password change, then runs the change use case and reports each outcome as an event
 * on a shared flow. modifyPassword checks the input first; only if it passes does it emit Loading,
 * call the use case, and emit SuccessModify or a Toast.
 */
package com.ralrarix.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.exception.CustomException
import com.ralrarix.domain.usecase.auth.ModifyPasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ModifyPasswordViewModel @Inject constructor(
    private val modifyPasswordUseCase: ModifyPasswordUseCase,
) : ViewModel() {

    /**
     * No replay is configured, so events emitted while nothing is collecting are dropped rather
     * than kept for a later collector.
     */
    private val _uiEvent = MutableSharedFlow<ModifyPasswordUiEvent>()
    val uiEvent: SharedFlow<ModifyPasswordUiEvent> = _uiEvent.asSharedFlow()

    fun modifyPassword(
        currentPassword: String, newPassword: String, newCheckPassword: String
    ) {
        viewModelScope.launch {
            // On failure, validation has already emitted its own Toast, so the launch ends here
            // without emitting Loading.
            if (!checkInputData(currentPassword, newPassword, newCheckPassword)) {
                return@launch
            }

            _uiEvent.emit(ModifyPasswordUiEvent.Loading)
            val getResult = modifyPasswordUseCase(
                currentPassword = currentPassword, newPassword = newPassword
            )

            getResult.onSuccess { model ->
                _uiEvent.emit(ModifyPasswordUiEvent.SuccessModify)
            }

            getResult.onFailure { throwable ->
                val msg = throwable.message ?: "비밀번호 변경 도중 문제가 발생하였습니다."
                // Only CustomException carries a code; for any other throwable the code is null
                // and the toast text ends in "(null)".
                val code = (throwable as? CustomException)?.code
                _uiEvent.emit(ModifyPasswordUiEvent.Toast("$msg (${code})"))
            }
        }
    }

    private suspend fun checkInputData(
        currentPassword: String, newPassword: String, newCheckPassword: String
    ): Boolean {
        // Blank input is checked before mismatch, so two empty new fields report missing input
        // even though they match.
        val message = when {
            currentPassword.isBlank() || newPassword.isBlank() || newCheckPassword.isBlank() -> "입력되지 않은 정보가 있습니다.\n확인하고 다시 시도해주세요."
            newPassword != newCheckPassword -> "입력하신 새로운 비밀번호와 확인이 일치하지 않습니다."
            else -> null
        }
        return if (message == null) {
            true
        } else {
            _uiEvent.emit(ModifyPasswordUiEvent.Toast(message))
            false
        }
    }
}
