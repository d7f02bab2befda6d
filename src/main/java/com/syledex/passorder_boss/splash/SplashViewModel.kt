/*
 * Runs the splash screen's startup sequence as a chain of coroutines: it fetches notices, then
 * checks whether an update is needed, then tries to log in, and reports each outcome to the screen
 * as an event. Notices that need showing stop the chain there, and a required update stops it
 * before login. A failed notice fetch or version check still moves on to the next step. Every
 * result leaves through one shared flow that the screen collects.
 */
package com.syledex.passorder_boss.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.exception.DisUsableApplicationUser
import com.ralrarix.common.exception.IsBlackListUserIdException
import com.ralrarix.common.ext.toast
import com.ralrarix.domain.usecase.auth.AuthLoginUseCase
import com.ralrarix.domain.usecase.notification.GetManagerNoticeUseCase
import com.ralrarix.domain.usecase.system.CheckIsNeededUpdateUseCase
import com.ralrarix.domain.usecase.user.GetUserInfoFromLocalUseCase
import com.syledex.passorder_boss.splash.model.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val getManagerNoticeUseCase: GetManagerNoticeUseCase,
    private val checkIsNeededUpdateUseCase: CheckIsNeededUpdateUseCase,
    private val authLoginUseCase: AuthLoginUseCase,
    getUserInfoFromLocalUseCase: GetUserInfoFromLocalUseCase,
) : ViewModel() {

    /**
     * With no replay or buffer, emit waits until current collectors receive each event, and any
     * event emitted while nothing collects is lost.
     */
    private val _splashUiEvent = MutableSharedFlow<SplashUiEvent>()
    val splashUiEvent: SharedFlow<SplashUiEvent> = _splashUiEvent.asSharedFlow()

    /**
     * This is read once, when the ViewModel is built, and is null if the local lookup fails or
     * returns no user.
     */
    val userId: String? = getUserInfoFromLocalUseCase().getOrNull()?.identifier

    fun getNotices(isPrintable: Boolean) {
        viewModelScope.launch {
            getManagerNoticeUseCase.invoke().run {
                if (isSuccess) {
                    getOrThrow().toUiModel().run {
                        // When notices must be shown, this method does not call checkVersion, so
                        // the chain pauses after the notices are handed to the screen.
                        if (!isNoticeNeeded) {
                            checkVersion(isPrintable = isPrintable)
                        } else {
                            emitUiEvent(
                                splashUiEvent = SplashUiEvent.Success.GetNotices(notices = this)
                            )
                        }
                    }
                }

                // A failed notice fetch is not reported to the screen, and startup goes straight
                // on to the version check.
                exceptionOrNull()?.run {
                    checkVersion(isPrintable = isPrintable)
                }
            }
        }
    }

    private fun checkVersion(isPrintable: Boolean) {
        // Each step starts its own coroutine in viewModelScope, so the remaining chain is
        // cancelled with the ViewModel.
        viewModelScope.launch {
            checkIsNeededUpdateUseCase().run {
                if (isSuccess) {
                    if (getOrThrow()) {
                        emitUiEvent(
                            splashUiEvent = SplashUiEvent.Success.NeedUpdate
                        )
                    } else {
                        requestLogin(isPrintable = isPrintable)
                    }

                }
                // When the version check fails, the screen shows a toast and login is still
                // attempted, so that failure does not block startup.
                exceptionOrNull()?.run {
                    emitUiEvent(
                        splashUiEvent = SplashUiEvent.Fail.Toast(message = this.toast)
                    )
                    requestLogin(isPrintable = isPrintable)
                }
            }
        }
    }

    private fun requestLogin(isPrintable: Boolean) {
        viewModelScope.launch {
            authLoginUseCase.invoke(isPrintable = isPrintable).run {
                if (isSuccess) {
                    getOrThrow().run {
                        emitUiEvent(
                            splashUiEvent = SplashUiEvent.Success.Login
                        )
                    }
                }

                exceptionOrNull()?.run {
                    // The two known exception types pass their toast text to the screen, and any
                    // other failure becomes the generic Login failure with no message.
                    val event = when (this) {
                        is DisUsableApplicationUser -> {
                            SplashUiEvent.Fail.DisUsableApplicationUser(message = this.toast)
                        }
                        is IsBlackListUserIdException -> {
                            SplashUiEvent.Fail.BlackList(message = this.toast)
                        }
                        else -> SplashUiEvent.Fail.Login
                    }

                    emitUiEvent(
                        splashUiEvent = event
                    )
                }
            }
        }
    }

    /**
     * This is suspending because emit waits for collectors to receive the event.
     */
    private suspend fun emitUiEvent(splashUiEvent: SplashUiEvent) {
        this@SplashViewModel._splashUiEvent.emit(value = splashUiEvent)
    }
}
