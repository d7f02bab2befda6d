/*
 * Holds login screen state: it loads a saved login id once at creation and turns login requests
 * into LoginUiEvent values. Input is checked locally before the use case runs, then the use case's
 * Result is mapped so each known exception type picks its own event. Events go out through a
 * SharedFlow with no replay, so events emitted while nothing collects are lost.
 */
package com.ralrarix.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.exception.CustomException
import com.ralrarix.common.exception.DisUsableApplicationUser
import com.ralrarix.common.exception.NotSamePasswordException
import com.ralrarix.common.exception.ServiceFinishException
import com.ralrarix.common.exception.TempPasswordLoginException
import com.ralrarix.domain.usecase.auth.LoginUseCase
import com.ralrarix.domain.usecase.user.GetUserLoginIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val getUserLoginIdUseCase: GetUserLoginIdUseCase,
) : ViewModel() {

    /**
     * Starts empty and stays empty if the saved id lookup fails, since a failed result maps to an
     * empty string.
     */
    private val _userLoginId = MutableStateFlow("")
    val userLoginId: StateFlow<String> = _userLoginId.asStateFlow()

    private val _loginUiEvent = MutableSharedFlow<LoginUiEvent>()
    val loginUiEvent: SharedFlow<LoginUiEvent> = _loginUiEvent.asSharedFlow()

    init {
        viewModelScope.launch {
            _userLoginId.value = getUserLoginIdUseCase().getOrNull().orEmpty()
        }
    }

    fun login(
        userId: String?,
        password: String?,
        isPrintable: Boolean,
    ) {
        viewModelScope.launch {
            // User id is checked before password, so when both are blank only EmptyUserId is
            // emitted and the use case is never called.
            when {
                userId.isNullOrBlank() -> {
                    _loginUiEvent.emit(LoginUiEvent.Fail.EmptyUserId)
                }

                password.isNullOrBlank() -> {
                    _loginUiEvent.emit(LoginUiEvent.Fail.EmptyPassword)
                }

                else -> {
                    // Loading is emitted first, so a collector sees it before the Success or Fail
                    // event of this same call.
                    _loginUiEvent.emit(LoginUiEvent.Loading)

                    loginUseCase(userId, password, isPrintable)
                        .onSuccess {
                            _loginUiEvent.emit(LoginUiEvent.Success.Login)
                        }.onFailure {
                            _loginUiEvent.emit(
                                when(it) {
                                    is DisUsableApplicationUser -> LoginUiEvent.Fail.DisUsableApplicationUser(it.message.orEmpty())
                                    is TempPasswordLoginException -> LoginUiEvent.Success.TempPassword
                                    is NotSamePasswordException -> LoginUiEvent.Fail.WrongPassword
                                    is ServiceFinishException -> LoginUiEvent.Fail.ServiceFinish(it.message.orEmpty())
                                    is CustomException -> LoginUiEvent.Fail.Login(it.message.orEmpty(), it.code)

                                    else -> {
                                        // Unknown errors carry the throwable's hash code in place
                                        // of a server code.
                                        LoginUiEvent.Fail.Login(it.message.orEmpty(), it.hashCode())
                                    }
                                }
                            )
                        }
                }
            }
        }
    }
}
