/*
 * Builds window layout params for a wrap-content, translucent, non-focusable overlay window, with
 * the window type chosen by API level and the layout bound chosen by the caller.
 */
package com.ralrarix.ui.utils

import android.graphics.PixelFormat
import android.os.Build
import android.view.WindowManager

object OverLayViewUtil {
    fun getOverlayLayoutParams(isLayoutLimit: Boolean): WindowManager.LayoutParams {
        val extraFlag = if (isLayoutLimit) {
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        } else {
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        }
        return WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            },
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or extraFlag,
            PixelFormat.TRANSLUCENT
        )
    }
}
