/*
 * Checks and requests permission to draw over other apps, and callers choose through the
 * constructor whether it counts as essential. request stores the callback and opens the overlay
 * settings screen for this package. There is no runtime dialog, so when that screen closes the
 * callback gets a fresh check() rather than the activity result. If the Context is not a
 * ComponentActivity, request does nothing.
 */
package com.ralrarix.ui.model.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.ralrarix.common.ext.checkOverlayPermission
import com.ralrarix.ui.R
import com.ralrarix.designsystem.R as CommonR

class OverlayPermission(
    private val context: Context,
    isEssentialCode: Boolean
) : PermissionUiModel(
    R.string.permission_overlay_title,
    R.string.permission_overlay_desc,
    CommonR.drawable.ic_document_copy_outlined,
    isEssentialCode
) {
    private val requestOverlayPermissionActivityResult =
        (context as? ComponentActivity)?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onResponse?.invoke(check())
        }

    override fun check(): Boolean {
        return context.checkOverlayPermission()
    }

    override fun request(onResponse: (Boolean) -> Unit) {
        this.onResponse = onResponse
        requestOverlayPermissionActivityResult?.launch(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${context.packageName}")
            )
        )
    }
}
