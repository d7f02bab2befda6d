/*
 * Checks that an uncaught exception on any thread, while the integrated service is bound, makes
 * the app mail its log and post a notification saying the program ended. The companion installs a
 * do-nothing platform handler once, before any test runs. The test signs in, binds the service as
 * the system would, and throws on a fresh thread. It then polls the test mail server for up to 20
 * seconds and checks the one mail's subject, its l.log attachment and the notification text.
 */
package com.ralrarix.service

import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainTestSupport
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An uncaught exception while the service runs mails the log (its own test class: the
 * Logger sends at most one mail per 30 seconds in a JVM, and the log-upload request test sends one too).
 */
@RunWith(RobolectricTestRunner::class)
class ServiceCrashMailTest {
    companion object {
        /**
         * The platform's own last handler, which the app's handlers pass the crash on to (Android's ends
         * the process; without one, GlobalApplication's handler calls System.exit, which would end the test JVM).
         */
        @BeforeClass @JvmStatic
        fun platformHandler() = Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
    }

    /**
     * Resets what MainTestSupport opened, so the next test class starts without this test's
     * service or sign-in.
     */
    @After fun close() = MainTestSupport.closeAll()

    @Test
    fun aCrashMailsTheLogAndWarnsThatTheProgramEnded() {
        MainTestSupport.signIn()
        ServiceTestSupport.serveIntegratedService()
        // Nothing catches this, so it reaches the default uncaught-exception handler chain, which
        // is what produces the crash mail.
        Thread { throw IllegalStateException("boom") }.start()

        waitUntil(20_000) { TestBackend.mail.receivedMessages.isNotEmpty() }
        // single() also fails if a second mail arrived, which holds only while the Logger's limit
        // of one mail per 30 seconds applies.
        val mail = TestBackend.mail.receivedMessages.single()
        assertTrue(mail.subject.contains("크래시 발생"))
        assertTrue(mail.rawInputStream.bufferedReader().readText().contains("filename=l.log"))
        assertTrue(ServiceTestSupport.notificationTexts().any { it.startsWith("프로그램이 종료되어") })
    }
}
