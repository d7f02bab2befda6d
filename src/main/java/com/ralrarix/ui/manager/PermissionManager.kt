/*
 * Reports permission status through the callback rather than a return value.
 * checkAndRequestPermissions only reads each model's check() result and reports GRANTED or
 * SHOW_RATIONALE; it never asks the user. requestPermission asks for every permission in list
 * order, suspending on each one until its callback answers, so only one request is open at a time.
 * It then reports GRANTED or DENY once.
 */
package com.ralrarix.ui.manager

import android.content.Context
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.ui.model.permission.PermissionUiModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PermissionManager(
    private val context: Context,
    private val permissions: List<PermissionUiModel>,
    private val callback: (PermissionState) -> Unit
) {
    /**
     * Stops at the first failing check. For [A passes, B fails, C], it reports SHOW_RATIONALE
     * after B, never checks C, and writes no log.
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
     * Must run inside a coroutine. An empty list reports GRANTED without asking for anything.
     */
    suspend fun requestPermission() {
        val iterator = permissions.iterator()
        if (iterator.hasNext()) {
            var permission = iterator.next()
            // Resumes only when request invokes its callback. The callback must fire exactly once:
            // if it never fires, this coroutine stays suspended, and a second resume throws.
            var granted = suspendCoroutine { cont ->
                permission.request { isGranted ->
                    log(permission, isGranted)
                    cont.resume(isGranted)
                }
            }

            // Example: an essential camera permission is denied and a non-essential location
            // permission is granted, so the result is DENY. If instead the camera is granted and
            // location is denied, the result is GRANTED.
            var essentialDenied = !granted && permission.isEssential

            // every permission is requested; any denied essential one decides the result
            while (iterator.hasNext()) {
                permission = iterator.next()
                granted = suspendCoroutine { cont ->
                    permission.request { isGranted ->
                        log(permission, isGranted)
                        cont.resume(isGranted)
                    }
                }
                if (!granted && permission.isEssential) essentialDenied = true
            }

            // Any denied essential permission gives DENY; denied non-essential ones still
            // give GRANTED.
            callback(if (!essentialDenied) PermissionState.GRANTED else PermissionState.DENY)
        } else {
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

/**
 * SHOW_RATIONALE comes only from checkAndRequestPermissions, and DENY only from requestPermission.
 */
enum class PermissionState {
    GRANTED, DENY, SHOW_RATIONALE
}
