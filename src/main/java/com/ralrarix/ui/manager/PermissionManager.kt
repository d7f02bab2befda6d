package com.ralrarix.ui.manager

import android.content.Context
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.ui.model.permission.PermissionUiModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Reports through the callback rather than a return value; each call ends in exactly one
 * PermissionState.
 */
class PermissionManager(
    private val context: Context,
    private val permissions: List<PermissionUiModel>,
    private val callback: (PermissionState) -> Unit
) {
    /**
     * Stops at the first permission whose check fails and reports SHOW_RATIONALE; an empty list
     * counts as all granted.
     */
    fun checkAndRequestPermissions() {
        if (permissions.isNullOrEmpty().not()) {
            permissions?.forEach {
                if (!it.check()) {
                    callback(PermissionState.SHOW_RATIONALE)
                    return
                }
            }
        }

        Logger.log(context, LogType.PERMISSION, "모든 권한이 이미 허용되어 있음")
        callback(PermissionState.GRANTED)
    }

    /**
     * Requests permissions one at a time, suspending until each result arrives, so prompts never
     * overlap.
     */
    suspend fun requestPermission() {
        val iterator = permissions.iterator()
        if (iterator.hasNext()) {
            var permission = iterator.next()
            var granted = suspendCoroutine { cont ->
                permission.request { isGranted ->
                    log(permission, isGranted)
                    // Each request must call back exactly once, or the coroutine stays suspended
                    // or resume throws.
                    cont.resume(isGranted)
                }
            }

            // every permission is requested; the result reflects the last one
            while (iterator.hasNext()) {
                permission = iterator.next()
                granted = suspendCoroutine { cont ->
                    permission.request { isGranted ->
                        log(permission, isGranted)
                        cont.resume(isGranted)
                    }
                }
            }

            // Only the last permission decides the state: a denied non-essential last one still
            // gives GRANTED, and earlier denials are ignored.
            callback(if (granted.or(!permission.isEssential)) PermissionState.GRANTED else PermissionState.DENY)
        } else {
            // No permissions to request counts as granted.
            callback(PermissionState.GRANTED)
        }
    }

    private fun log(permission: PermissionUiModel, isGranted: Boolean) {
        Logger.log(
            context,
            LogType.PERMISSION,
            "${permission.title} 권한 요청 결과 ${if (isGranted) "허용" else "거부"}"
        )
    }
}

enum class PermissionState {
    GRANTED, DENY, SHOW_RATIONALE
}
