/*
 * Checks under Robolectric that the main screen's header buttons start the settings screen and
 * then the alarm screen, for a user signed in through MainTestSupport.
 */
package com.syledex.passorder_boss.main

import com.ralrarix.alarm.AlarmActivity
import com.ralrarix.setting.SettingActivity
import com.syledex.passorder_boss.main.MainTestSupport.clickCompose
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The header's setting and alarm buttons open those screens. */
@RunWith(RobolectricTestRunner::class)
class SettingAndAlarmFromMainTest {
    @After fun close() = MainTestSupport.closeAll()

    @Test
    fun headerButtonsOpenSettingsAndTheAlarmHistory() {
        MainTestSupport.signIn()
        val activity = MainTestSupport.openMain().get()

        clickCompose(activity.binding.mainHeader, "설정 화면 이동 버튼")
        // nextStartedActivity takes the oldest started intent off Robolectric's queue, so the
        // check after the second click sees only that click's intent and not the settings one.
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        clickCompose(activity.binding.mainHeader, "알림 화면 이동 버튼")
        assertEquals(AlarmActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
