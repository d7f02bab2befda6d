/*
 * Walks the splash flow on a device with only the backend started: no permissions granted and no
 * saved sign-in. The test answers each prompt in turn, granting from the rationale sheet, denying
 * the notification request and returning from the overlay settings without a grant, and expects
 * the flow to end at the login screen. Each prompt is awaited through SplashTestSupport before it
 * is answered.
 */
package com.syledex.passorder_boss.splash

import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.ralrarix.login.LoginActivity
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.splash.SplashTestSupport.launch
import com.syledex.passorder_boss.splash.SplashTestSupport.shownDialog
import com.syledex.passorder_boss.splash.SplashTestSupport.waitForStart
import com.syledex.passorder_boss.splash.SplashTestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.ralrarix.ui.R as UiR

/** Nobody signed in, nothing granted: rationale, the system asks, the flow goes on to login. */
@RunWith(RobolectricTestRunner::class)
class SplashWithoutSignInTest {

    @Before
    fun setUp() {
        // grantStartPermissions and signInEarlier are not called, so both permissions are missing
        // and nobody is signed in.
        TestBackend.start()
    }

    @Test
    fun rationaleThenPermissionRequestsThenLoginScreen() {
        val activity = launch().get()

        // the rationale sheet lists both missing permissions; the overlay one is essential, so no deny
        waitUntil("permission rationale") { shownDialog(activity, "permission") != null }
        val sheet = shownDialog(activity, "permission")!!.requireView()
        assertEquals(2, sheet.findViewById<ViewGroup>(UiR.id.permissionContainer)!!.childCount)
        assertEquals(View.GONE, sheet.findViewById<View>(UiR.id.btnDeny)!!.visibility)
        // Grant leads on to the system requests below.
        sheet.findViewById<View>(UiR.id.btnGrant)!!.performClick()

        // the system asks for the notification permission: the user denies it
        waitUntil("notification permission request") { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        // Robolectric records a permission request but answers nothing, so the denial is handed to
        // the activity directly with the recorded request code and permissions.
        activity.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )

        // then the overlay settings screen opens: the user comes back without granting
        waitUntil("overlay settings") {
            // peek leaves the intent queued, so the check can repeat each round; the line after
            // the wait then takes it.
            shadowOf(activity).peekNextStartedActivityForResult()?.intent?.action ==
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION
        }
        val overlay = shadowOf(activity).nextStartedActivityForResult
        // Delivers RESULT_CANCELED for that intent to the activity, as a return from settings
        // without a grant.
        shadowOf(activity).receiveResult(overlay.intent, Activity.RESULT_CANCELED, null)

        // notice (not for this app) and version check pass; auto-login has nobody: the login screen
        val login = waitForStart(activity, LoginActivity::class.java)
        assertNotNull(login)
    }
}
