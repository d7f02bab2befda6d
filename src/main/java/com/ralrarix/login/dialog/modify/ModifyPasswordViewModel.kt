/*
 * Validates a password change and reports each outcome as a one-shot UI event. The caller first
 * stores the user id and current password with setCurrentUserIdAndPassword, then changePassword
 * checks the inputs in a fixed order, calls the use case, and emits Success or Fail.
 */
package com.ralrarix.login.dialog.modify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.toast
import com.ralrarix.common.util.AuthUtil
import com.ralrarix.domain.usecase.auth.ModifyPasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ModifyPasswordViewModel @Inject constructor(
    private val changePasswordUseCase: ModifyPasswordUseCase
) : ViewModel() {
    /**
     * With no replay or buffer, emit suspends until collectors take the event, and an event
     * emitted while nothing collects is dropped.
     */
    private val _modifyPasswordUiEvent = MutableSharedFlow<ModifyPasswordUiEvent>()
    val modifyPasswordUiEvent: SharedFlow<ModifyPasswordUiEvent> = _modifyPasswordUiEvent.asSharedFlow()

    /**
     * Both stay null until setCurrentUserIdAndPassword runs, so changePassword stops with
     * EmptyEssentialInfo.
     */
    private var currentPassword: String? = null
    private var currentUserId: String? = null

    fun changePassword(newPassword: String?, confirmPassword: String?) {
        viewModelScope.launch {
            if (this@ModifyPasswordViewModel.currentPassword.isNullOrBlank() || currentUserId.isNullOrBlank()) {
                emitUiEvent(ModifyPasswordUiEvent.EmptyEssentialInfo)
                return@launch
            }

            if (newPassword.isNullOrBlank()) {
                emitUiEvent(ModifyPasswordUiEvent.EmptyNewPassword)
                return@launch
            }

            // A true result means the pattern is rejected.
            if (AuthUtil.checkNotAblePassword(newPassword)) {
                emitUiEvent(ModifyPasswordUiEvent.NotAllowPasswordPattern)
                return@launch
            }

            // A mismatch, such as "abc1" against "abc2", also yields EmptyConfirmPassword.
            if (confirmPassword.isNullOrBlank() || newPassword != confirmPassword) {
                emitUiEvent(ModifyPasswordUiEvent.EmptyConfirmPassword)
                return@launch
            }

            // The field is read again here, so if it became null after the check, the coroutine
            // ends without emitting anything.
            changePasswordUseCase(currentUserId, this@ModifyPasswordViewModel.currentPassword ?: return@launch, newPassword)
                .onSuccess {
                    emitUiEvent(ModifyPasswordUiEvent.Success)
                }
                .onFailure {
                    emitUiEvent(ModifyPasswordUiEvent.Fail(it.toast))
                }
        }
    }

    private suspend fun emitUiEvent(modifyPasswordUiEvent: ModifyPasswordUiEvent) {
        _modifyPasswordUiEvent.emit(modifyPasswordUiEvent)
    }

    fun setCurrentUserIdAndPassword(userId: String?, currentPassword: String?) {
        this.currentPassword = currentPassword
        this@ModifyPasswordViewModel.currentUserId = userId
    }
}
