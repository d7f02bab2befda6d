/*
 * Checks two ways the splash stops before the login or main screen, both driven by
 * realtime-database nodes on the test backend. setUp saves the current manager_notice/targets and
 * app_version/compatible_version values and restoreServer writes them back, so later tests see the
 * server as it was. One test aims the notice at this app and checks its dialog and that nothing
 * moves on; the other raises the compatible version and checks the update dialog's texts.
 */
package com.syledex.passorder_boss.splash

import android.widget.TextView
import com.ralrarix.login.LoginActivity
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainActivity
import com.syledex.passorder_boss.splash.SplashTestSupport.grantStartPermissions
import com.syledex.passorder_boss.splash.SplashTestSupport.launch
import com.syledex.passorder_boss.splash.SplashTestSupport.rtdbGet
import com.syledex.passorder_boss.splash.SplashTestSupport.rtdbPut
import com.syledex.passorder_boss.splash.SplashTestSupport.settle
import com.syledex.passorder_boss.splash.SplashTestSupport.shownDialog
import com.syledex.passorder_boss.splash.SplashTestSupport.startedIntents
import com.syledex.passorder_boss.splash.SplashTestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.ralrarix.ui.R as UiR

/** A manager notice aimed at this app (targets 3) stops the start; so does a required update. */
@RunWith(RobolectricTestRunner::class)
class SplashNoticeAndUpdateTest {
    /**
     * Raw JSON text read before each test, written back unchanged in restoreServer.
     */
    private lateinit var targets: String
    private lateinit var compatibleVersion: String

    @Before
    fun setUp() {
        TestBackend.start()
        grantStartPermissions()
        targets = rtdbGet("manager_notice/targets")
        compatibleVersion = rtdbGet("app_version/compatible_version")
    }

    @After
    fun restoreServer() {
        rtdbPut("manager_notice/targets", targets)
        rtdbPut("app_version/compatible_version", compatibleVersion)
    }

    @Test
    fun noticeForThisAppShowsItsDialogAndStops() {
        // A JSON array that includes 3, the target the class comment gives for this app.
        rtdbPut("manager_notice/targets", "[1,3]")
        val activity = launch().get()

        waitUntil("manager notice") { shownDialog(activity, "managerNotice") != null }
        val dialog = shownDialog(activity, "managerNotice")!!.requireView()
        assertEquals("서버 점검 안내", dialog.findViewById<TextView>(UiR.id.txtTitle)!!.text.toString())
        // Two seconds of idling give the flow its chance to start a next screen before the started
        // intents are checked.
        settle()
        // Drains every intent started so far; neither main nor login may be among them.
        val started = startedIntents(activity, mutableListOf()).mapNotNull { it.component?.className }
        assertTrue(started.none { it == MainActivity::class.java.name || it == LoginActivity::class.java.name })
    }

    @Test
    fun requiredUpdateShowsTheUpdateDialog() {
        // rtdbPut sends JSON text, hence the inner quotes that make the version a JSON string.
        rtdbPut("app_version/compatible_version", "\"99.0.0\"")
        val activity = launch().get()

        waitUntil("version update dialog") { shownDialog(activity, "versionUpdate") != null }
        val dialog = shownDialog(activity, "versionUpdate")!!.requireView()
        assertEquals("업데이트 알림", dialog.findViewById<TextView>(UiR.id.txtTitle)!!.text.toString())
        assertEquals("업데이트 하러 가기", dialog.findViewById<TextView>(UiR.id.btnConfirm)!!.text.toString())
    }
}
