package com.ralrarix.reward

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.ralrarix.reward.dialog.RewardDetailDialog
import com.ralrarix.reward.setting.RewardSettingActivity
import com.ralrarix.service.ServiceTestSupport
import com.ralrarix.service.ServiceTestSupport.texts
import androidx.lifecycle.ViewModelProvider
import java.time.LocalDate
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainTestSupport
import com.syledex.passorder_boss.main.MainTestSupport.app
import com.syledex.passorder_boss.main.MainTestSupport.clickCompose
import com.syledex.passorder_boss.main.MainTestSupport.headerTexts
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDisplayManager

/** Issue 12: the Collect tab, its reward detail and rules, and the reward settings. */
@RunWith(RobolectricTestRunner::class)
class RewardJobsTest {
    @After fun close() = MainTestSupport.closeAll()

    private fun collectTab(): RewardHistoryFragment {
        val main = MainTestSupport.openMain().get()
        main.binding.pagerMain.setCurrentItem(5, false)
        waitUntil { main.supportFragmentManager.fragments.any { it is RewardHistoryFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.filterIsInstance<RewardHistoryFragment>().single()
    }

    private fun displays() = (app.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).displays.toList()

    private fun pointHistory(id: String) = TestBackend.server.data().getAsJsonArray("point_histories")
        .map { it.asJsonObject }.first { it.get("point_history_identifier").asString == id }

    @Test
    fun collectTabListsRewardsAndCancelsARevocableOne() {
        MainTestSupport.signIn(allDay = true)
        val tab = collectTab()
        val screen = tab.requireView() as ComposeView
        // the range starts as today: the last three days, as the date range picker would set them
        ViewModelProvider(tab)[RewardHistoryViewModel::class.java].changeSearchDate(LocalDate.now().minusDays(3), LocalDate.now())
        ServiceTestSupport.waitForText(screen, "01055556666")

        clickCompose(screen, headerTexts(screen).first { it.startsWith("01055556666") })
        val dialog = tab.childFragmentManager.findFragmentByTag("reward_detail") as RewardDetailDialog
        waitUntil { dialog.isResumed }
        dialog.requireView().findViewById<View>(com.ralrarix.ui.R.id.btnCancel)!!.performClick()
        waitUntil { pointHistory("h1000000-0000-4000-8000-000000000002").get("status").asInt != 12 }
    }

    @Test
    fun rewardSystemSheetShowsTheStorePolicy() {
        MainTestSupport.signIn(allDay = true)
        val tab = collectTab()
        val screen = tab.requireView() as ComposeView
        ServiceTestSupport.waitForText(screen, "적립 시스템 확인")
        clickCompose(screen, "적립 시스템 확인")
        waitUntil { (tab.childFragmentManager.findFragmentByTag("reward_system") as? DialogFragment)?.view?.let { texts(it) }?.contains("포인트 적립 비율") == true }
    }

    @Test
    fun rewardSettingSavesTheCustomerDisplayLocally() {
        MainTestSupport.signIn()
        ShadowDisplayManager.addDisplay("w800dp-h480dp")
        ShadowDisplayManager.addDisplay("w1024dp-h600dp")
        val second = displays().last()
        val activity = Robolectric.buildActivity(RewardSettingActivity::class.java).setup().get()
        val screen = activity.binding.container
        waitUntil { headerTexts(screen).contains("저장하기") }
        // the field shows the stored display (id 1 unless saved); picking in its menu (a Compose popup,
        // which Robolectric's paused looper cannot run) calls the view model as below
        waitUntil { headerTexts(screen).contains(displays().first { it.displayId == 1 }.name) }
        ViewModelProvider(activity)[com.ralrarix.reward.setting.RewardSettingViewModel::class.java].changeSecondDisplay(second.displayId)
        clickCompose(screen, "저장하기")
        waitUntil {
            app.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("second_display_identifier", 1) == second.displayId
        }
    }
}
