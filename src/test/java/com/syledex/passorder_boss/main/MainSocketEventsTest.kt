package com.syledex.passorder_boss.main

import android.app.NotificationManager
import android.content.Context
import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.service.ServiceTestSupport
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainTestSupport.STORE_ID
import com.syledex.passorder_boss.main.MainTestSupport.app
import com.syledex.passorder_boss.main.MainTestSupport.dialog
import com.syledex.passorder_boss.main.MainTestSupport.headerTexts
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** What the relay socket pushes reaches the main screen. */
@RunWith(RobolectricTestRunner::class)
class MainSocketEventsTest {
    @After fun close() = MainTestSupport.closeAll()

    @Before
    fun sounds() {
        // every sound file plays for a second
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    private fun played(sound: String) = ShadowLog.getLogs().any { it.msg.contains("알람 재생") && it.msg.contains(sound) }

    @Test
    fun alarmArrivalAndStoreStateReachTheScreen() {
        MainTestSupport.signIn(allDay = true)
        // no order sound: a waiting order's alarm loop (high priority) would hold the player over the notice and arrival sounds
        ServiceTestSupport.setting(push = false, sound = false)
        val activity = MainTestSupport.openMain().get()
        val vm = MainTestSupport.viewModel(activity)

        // an alarm message: a notification and the notice sound
        TestBackend.server.pushSoldOutNotification(STORE_ID, "m1000000-0000-4000-8000-000000000001")
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitUntil { notifications.allNotifications.any { shadowOf(it).contentTitle == "패스오더 알림" } && played("NoticeAlarm") }

        // a customer arrival: its sound
        TestBackend.server.pushArrival("o1000000-0000-4000-8000-000000000001")
        waitUntil { played("CustomArrivalAlarm") }

        // a pause pushed without its end time: the store shows paused (no end to count down to)
        TestBackend.server.pushStoreState(STORE_ID, false, true, null)
        waitUntil { vm.store.value!!.isPaused }

        // a store-state push: the header shows the pause
        val until = ZonedDateTime.now(ZoneId.of("Asia/Seoul")).plusHours(1)
        TestBackend.server.pushStoreState(STORE_ID, false, true, until.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")))
        waitUntil { vm.store.value!!.isPaused && headerTexts(activity.binding.mainHeader).any { it.startsWith("일시정지") } }
        TestBackend.server.pushStoreState(STORE_ID, true, false, null)
    }

    @Test
    fun forbiddenSocketShowsItsDialog() {
        MainTestSupport.signIn()
        // a store id that is not the signed-in user's: the relay refuses it (4030)
        app.getSharedPreferences("store", Context.MODE_PRIVATE).edit()
            .putString("store_identifier", "s9999999-0000-4000-8000-000000000009").commit()
        val activity = MainTestSupport.openMain(connected = false).get()
        val vm = MainTestSupport.viewModel(activity)
        waitUntil { vm.socketStateFlow.value == SocketStatusType.FORBIDDEN && dialog(activity, "forbiddenWarn") != null }
    }

    /**
     * The relay refuses the expired access token (4010) while the refresh token ends within 72 hours and no
     * password is stored to sign in again with: the socket is marked failed, which its retry loop picks up.
     */
    @Test
    fun aRefreshWithNoStoredPasswordMarksTheSocketFailed() {
        MainTestSupport.signIn()
        val activity = MainTestSupport.openMain().get()
        val vm = MainTestSupport.viewModel(activity)
        waitUntil { vm.socketStateFlow.value == SocketStatusType.CONNECTED }
        app.getSharedPreferences("boss", Context.MODE_PRIVATE).edit().remove("password").commit()
        MainTestSupport.storeRefreshTokenEndingSoon()
        TestBackend.server.expireAccessTokens()
        waitUntil { vm.socketStateFlow.value == SocketStatusType.FAILURE }
    }
}
