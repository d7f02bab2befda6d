/*
 * Lists every outcome the splash screen reports to its observer. The outcomes fall into success,
 * failure and loading, and because the hierarchy is sealed, a when over them can be exhaustive.
 */
package com.syledex.passorder_boss.splash

import com.syledex.passorder_boss.splash.model.ManagerNoticeUiModel

sealed interface SplashUiEvent {

    sealed interface Success : SplashUiEvent {
        object Login : Success

        data class GetNotices(
            val notices: ManagerNoticeUiModel,
        ) : Success

        object NeedUpdate : Success
    }

    /**
     * Every failure except Login carries a message for display.
     */
    sealed interface Fail : SplashUiEvent {
        object Login : Fail

        data class Toast(val message: String) : Fail

        data class BlackList(val message: String) : Fail

        data class DisUsableApplicationUser(val message: String) : Fail
    }

    object Loading : SplashUiEvent
}
