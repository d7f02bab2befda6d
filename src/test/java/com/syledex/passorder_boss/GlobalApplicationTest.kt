/*
 * Checks under Robolectric that the application the test runtime creates is the app's
 * GlobalApplication, that its Hilt component was built, and that its startup registered the
 * notification channel under CHANNEL_ID.
 */
package com.syledex.passorder_boss

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlobalApplicationTest {

    @Test
    fun startsWithItsHiltGraphAndOrderChannel() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is GlobalApplication)
        assertNotNull((app as GeneratedComponentManagerHolder).componentManager().generatedComponent())
        // getNotificationChannel returns null for an id that was never registered, so the non-null
        // check proves the channel exists once the application has started.
        val channel = app.getSystemService(NotificationManager::class.java)!!
            .getNotificationChannel(GlobalApplication.CHANNEL_ID)
        assertNotNull(channel)
    }
}
