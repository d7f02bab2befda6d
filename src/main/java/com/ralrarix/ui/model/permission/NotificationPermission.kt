/*
 * Checks and requests the app's notification permission for the permissions screen, reporting the
 * result through the onResponse callback stored by the base class. On API 33 and above it shows
 * the runtime POST_NOTIFICATIONS request. Below that, it opens the system notification settings
 * screen and, once that screen closes, reports a fresh check(). Both launchers are registered when
 * the object is constructed, so it must be built from a ComponentActivity before that activity is
 * started. With any other Context the launchers are null, and request never calls back.
 */
package com.ralrarix.ui.model.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.ralrarix.ui.R
import com.ralrarix.designsystem.R as CommonR

class NotificationPermission(
    val context: Context
) : PermissionUiModel(R.string.permission_noti_title, R.string.permission_noti_desc, CommonR.drawable.ic_notification_filled) {
    private val notificationPermission = Manifest.permission.POST_NOTIFICATIONS

    private val requestNotificationsPermissionLauncher =
        (context as? ComponentActivity)?.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGrant ->
            onResponse?.invoke(isGrant)
        }

    private val requestNotificationPermissionActivityResult =
        (context as? ComponentActivity)?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The settings screen returns no grant result, so the current state is read again when
            // the user comes back.
            onResponse?.invoke(check())
        }

    override fun check(): Boolean =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else {
            ContextCompat.checkSelfPermission(
                context,
                notificationPermission
            ) == PackageManager.PERMISSION_GRANTED
        }


    override fun request(onResponse: (Boolean) -> Unit) {
        // The callback is stored before launching because the launcher callbacks above read it
        // when the result arrives.
        this.onResponse = onResponse


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationsPermissionLauncher?.launch(notificationPermission)
        } else {
            val intent = Intent()
            // API 26 and above use the public settings action with the package extra. Older
            // versions take the branch below.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            } else {
                // Older settings screens read the legacy package/uid extras
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
            }
            requestNotificationPermissionActivityResult?.launch(intent)
        }
    }
}
