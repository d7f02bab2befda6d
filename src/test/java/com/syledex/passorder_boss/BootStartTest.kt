/*
 * Checks that the boot broadcast starts the app only when "start with boot" is saved. The boot
 * helper sends the broadcast to the manifest's receiver, runs the main looper so the receiver
 * acts, and returns the next started activity. The test boots once with default settings, then
 * saves the flag through SettingRepository and boots again, expecting SplashActivity.
 */
package com.syledex.passorder_boss

import android.content.Intent
import android.os.Looper
import com.ralrarix.domain.repository.SettingRepository
import com.syledex.passorder_boss.main.MainTestSupport
import com.syledex.passorder_boss.main.MainTestSupport.app
import com.syledex.passorder_boss.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The boot broadcast (to the manifest's receiver) starts the app only with "start with boot" set. */
@RunWith(RobolectricTestRunner::class)
class BootStartTest {
    private fun boot(): Intent? {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Broadcasts are delivered on the main looper, so it is idled before anything can have
        // started.
        shadowOf(Looper.getMainLooper()).idle()
        // Consumes the intent, so a second boot sees only what that boot started. Returns null
        // when nothing started.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun bootStartsTheAppOnlyWithStartWithBootSet() {
        // With default settings the receiver starts nothing.
        assertNull(boot())

        // saved as the setting screen saves it
        val settings = MainTestSupport.fromGraph(SettingRepository::class.java)
        // The current settings are copied with only the boot flag changed, so the other values
        // stay as they were.
        MainTestSupport.call { settings.putSetting(settings.getSetting().getOrThrow().copy(isStartWithBoot = true)) }.getOrThrow()
        assertEquals(SplashActivity::class.java.name, boot()!!.component!!.className)
    }
}
