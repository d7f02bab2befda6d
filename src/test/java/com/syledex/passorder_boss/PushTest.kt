/*
 * Drives FCMService with data messages built like the messaging library's receive intent, then
 * checks through the shadowed NotificationManager which messages end in a posted notification. The
 * first push comes before any sign-in and must post nothing. After MainTestSupport.signIn, a push
 * with an empty deeplink must also post nothing. Only the push with a deeplink posts a
 * notification: exactly one, whose text is the msg value and whose tap opens SplashActivity.
 */
package com.syledex.passorder_boss

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.syledex.passorder_boss.main.MainTestSupport
import com.syledex.passorder_boss.main.MainTestSupport.app
import com.syledex.passorder_boss.splash.SplashActivity
import com.syledex.passorder_boss.utils.FCMService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A pushed message posts its local notification, which opens the app's start. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * Read through a getter so that each check sees the notification list of the current test's
     * application.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** A data message as Firebase hands it to the service. */
    private fun push(data: Map<String, String>) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        // Robolectric builds and creates the service, and handleIntent is then called directly
        // with the same intent, so the message data arrives as intent extras.
        Robolectric.buildService(FCMService::class.java, intent).create().get().handleIntent(intent)
    }

    @Test
    fun aPushPostsItsNotificationOnlyForASignedInStoreAccount() {
        // Sent before signIn, so this order message must be dropped.
        push(mapOf("deeplink" to "order", "msg" to "새 주문이 들어왔습니다."))
        assertTrue(notifications.allNotifications.isEmpty())

        MainTestSupport.signIn()
        push(mapOf("deeplink" to "", "msg" to "링크 없음"))
        assertTrue(notifications.allNotifications.isEmpty())
        push(mapOf("deeplink" to "order", "msg" to "새 주문이 들어왔습니다."))
        // single() fails if an earlier push posted anything, or if this push posted more than one
        // notification.
        val posted = notifications.allNotifications.single()
        assertEquals("새 주문이 들어왔습니다.", shadowOf(posted).contentText)
        assertEquals(SplashActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }
}
