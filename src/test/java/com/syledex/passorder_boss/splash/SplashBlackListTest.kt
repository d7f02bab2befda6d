/*
 * Checks the splash flow for a saved sign-in whose login id the backend lists as blocked: the
 * exception's message appears in a toast and the splash starts itself again with a cleared task.
 */
package com.syledex.passorder_boss.splash

import android.content.Intent
import com.ralrarix.datastore.SharedPrefHelper
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.splash.SplashTestSupport.app
import com.syledex.passorder_boss.splash.SplashTestSupport.grantStartPermissions
import com.syledex.passorder_boss.splash.SplashTestSupport.launch
import com.syledex.passorder_boss.splash.SplashTestSupport.signInEarlier
import com.syledex.passorder_boss.splash.SplashTestSupport.waitForStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A signed-in user whose login id is on the black list: toast, then the app restarts. */
@RunWith(RobolectricTestRunner::class)
class SplashBlackListTest {

    /**
     * Order matters: signInEarlier leaves the black-list ignore flag true, so the flag is cleared
     * after it, as this test needs it false.
     */
    @Before
    fun setUp() {
        // Started first, since signInEarlier sends its sign-in to this backend.
        TestBackend.start()
        grantStartPermissions()
        // "blocked01" is on the server's AutoLoginBlackList file
        signInEarlier("blocked01", "pass1234!")
        // an auto-login since that sign-in has cleared the one-time ignore flag
        runBlocking { SharedPrefHelper(app).setBlackListIgnoreFlag(false) }
    }

    @Test
    fun blackListedUserGetsToastAndRestart() {
        val activity = launch().get()

        // Collects every started intent until one names SplashActivity, which is the restart.
        val restart = waitForStart(activity, SplashActivity::class.java)
        // the exception's message with its code
        assertTrue(
            ShadowToast.getTextOfLatestToast()
                .startsWith("사용자의 요청으로 자동 로그인이 일시 중지되었습니다. 재로그인 해주세요.")
        )
        // Bitwise test that the restart carries FLAG_ACTIVITY_CLEAR_TASK, so the old task is
        // dropped.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
