/*
 * Checks that a saved earlier sign-in makes the splash auto-login and start MainActivity with the
 * new-task and clear-task flags, and that the store id from the server is saved in
 * SharedPrefHelper.
 */
package com.syledex.passorder_boss.splash

import android.content.Intent
import com.ralrarix.datastore.SharedPrefHelper
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainActivity
import com.syledex.passorder_boss.splash.SplashTestSupport.app
import com.syledex.passorder_boss.splash.SplashTestSupport.grantStartPermissions
import com.syledex.passorder_boss.splash.SplashTestSupport.launch
import com.syledex.passorder_boss.splash.SplashTestSupport.signInEarlier
import com.syledex.passorder_boss.splash.SplashTestSupport.waitForStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An owner signed in earlier: auto-login runs and the main screen opens in a new task. */
@RunWith(RobolectricTestRunner::class)
class SplashSignedInTest {

    @Before
    fun setUp() {
        TestBackend.start()
        grantStartPermissions()
        // Signs in against the backend and saves the tokens, user and credentials the splash's
        // auto-login reads.
        signInEarlier("owner01", "pass1234!")
    }

    @Test
    fun autoLoginOpensMain() {
        val activity = launch().get()

        // Waits up to the default twenty seconds for an intent naming MainActivity among
        // everything started.
        val main = waitForStart(activity, MainActivity::class.java)
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // auto-login saved the owner's store from the server
        assertEquals("s1000000-0000-4000-8000-000000000001", SharedPrefHelper(app).getStoreId())
    }
}
