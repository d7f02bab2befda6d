/*
 * Reacts to auth intercept events for one activity. When a move to login is needed, it shows a
 * one-button notice dialog. Confirming the dialog resets the intercept state to NOTHING, clears
 * the app's notifications and restarts the activity, in that order.
 */
package com.ralrarix.ui.base

import com.ralrarix.common.ext.restart
import com.ralrarix.common.util.AuthUtil
import com.ralrarix.ui.dialog.SingleTextDialog
import com.ralrarix.ui.manager.PassOrderNotificationManager

/**
 * Handler for auth interceptor manager
 */
internal class AuthInterceptHandler(private val activity: BaseActivity<*>) {

    fun handle(type: AuthUtil.AuthInterceptType) {
        // Every other intercept type is ignored.
        if (type == AuthUtil.AuthInterceptType.NEED_MOVE_TO_LOGIN) {
            SingleTextDialog
                .create(title = SERVICE_NOTICE,
                    text = LOGIN_SESSION_EXPIRED,
                    onConfirmClickListener = {
                        AuthUtil.handleAuthIntercept(AuthUtil.AuthInterceptType.NOTHING)
                        PassOrderNotificationManager.clearAllNotification(activity)
                        activity.restart()
                    })
                .show(activity.supportFragmentManager, TAG_AUTH_INTERCEPT_DIALOG_FRAGMENT)
        }
    }

    companion object {
        const val SERVICE_NOTICE: String = "서비스 안내"
        const val LOGIN_SESSION_EXPIRED: String = "로그인 세션이 만료되었습니다. 다시 로그인해 주세요."

        /**
         * Tag under which the notice dialog is added to the activity's fragment manager.
         */
        const val TAG_AUTH_INTERCEPT_DIALOG_FRAGMENT = "AuthInterceptor"
    }
}
