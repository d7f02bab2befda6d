/*
 * Robolectric tests of the reward features in a landscape tablet configuration. The Collect tab
 * lists rewards from the test backend and opens a reward's detail dialog, whose buttons cancel the
 * reward or open the order it came from. The tab also opens the store policy sheet, and the reward
 * settings screen stores the customer display. Each test signs in, reaches the tab through
 * collectTab or starts the settings activity, then drives the screen through its view model or
 * Compose clicks. Results are checked in the backend's JSON data, the toasts, the started intents
 * or the app's preferences, and closeAll tears everything down after each test.
 */
package com.ralrarix.reward

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.ralrarix.reward.dialog.RewardDetailDialog
import com.ralrarix.reward.setting.RewardSettingActivity
import com.ralrarix.service.ServiceTestSupport.texts
import androidx.lifecycle.ViewModelProvider
import com.ralrarix.order.detail.OrderDetailActivity
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainTestSupport
import com.syledex.passorder_boss.main.MainTestSupport.app
import com.syledex.passorder_boss.main.MainTestSupport.clickCompose
import com.syledex.passorder_boss.main.MainTestSupport.headerTexts
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.ShadowToast

/** The Collect tab, its reward detail and rules, and the reward settings (on the tablet the app runs on). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class RewardJobsTest {
    /**
     * This runs after every test, so activities and state from one test do not leak into the next.
     */
    @After fun close() = MainTestSupport.closeAll()

    private fun collectTab(): RewardHistoryFragment {
        val main = MainTestSupport.openMain().get()
        // the Collect tab, picked as the user does (again if the screen's start moved the pager back)
        waitUntil {
            // Index 5 is the Collect tab's position. The pager is checked on every round because
            // the main screen may move it back while starting, and the tab is selected only when
            // the pager is elsewhere.
            if (main.binding.pagerMain.currentItem != 5) main.binding.tabMain.getTabAt(5)!!.select()
            // The fragment must be resumed, not merely added, so that its view exists when the
            // caller calls requireView.
            main.supportFragmentManager.fragments.any { it is RewardHistoryFragment && it.isResumed }
        }
        // single fails the test unless exactly one Collect fragment is present.
        return main.supportFragmentManager.fragments.filterIsInstance<RewardHistoryFragment>().single()
    }

    /**
     * Compose measures a fixed-size ComposeView in its draw pass, which Robolectric never runs: without
     * this the tab's list is composed but not laid out, so its rows are neither placed nor in the semantics.
     */
    private fun waitForRow(screen: ComposeView, text: String) = try {
        waitUntil {
            (screen.getChildAt(0) as RootForTest).measureAndLayoutForTest()
            // startsWith lets a row match by its leading text: for example, "+500P" matches a
            // header whose text continues after the amount.
            headerTexts(screen).any { it.startsWith(text) }
        }
    } catch (e: AssertionError) {
        // This replaces waitUntil's bare timeout with the texts that were actually on screen.
        throw AssertionError("no \"$text\" in ${headerTexts(screen)}")
    }

    /** Signs in, picks the Collect tab, searches the range as the date range picker would set it and opens the row's reward detail. */
    private fun openRewardDetail(from: LocalDate, to: LocalDate, row: String): RewardDetailDialog {
        MainTestSupport.signIn(allDay = true)
        val tab = collectTab()
        val screen = tab.requireView() as ComposeView
        // The range is set directly on the tab's view model, which is the call the picker makes.
        // ViewModelProvider with the tab as owner returns the instance that the fragment already
        // uses.
        ViewModelProvider(tab)[RewardHistoryViewModel::class.java].changeSearchDate(from, to)
        waitForRow(screen, row)
        clickCompose(screen, row)
        // The detail lives in the tab's child fragment manager under this tag. The cast fails if
        // the click opened nothing.
        val dialog = tab.childFragmentManager.findFragmentByTag("reward_detail") as RewardDetailDialog
        // Buttons are pressed only after the dialog is resumed, when its view is present.
        waitUntil { dialog.isResumed }
        return dialog
    }

    /**
     * These are the displays the app sees, including any added through ShadowDisplayManager.
     */
    private fun displays() = (app.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).displays.toList()

    /**
     * Each call reads the backend's current data. first throws if no point history has the given
     * id.
     */
    private fun pointHistory(id: String) = TestBackend.server.data().getAsJsonArray("point_histories")
        .map { it.asJsonObject }.first { it.get("point_history_identifier").asString == id }

    @Test
    fun collectTabListsRewardsAndCancelsARevocableOne() {
        // the range starts as today: the last three days; the non-member's offline collecting of 500 points two days ago
        val dialog = openRewardDetail(LocalDate.now().minusDays(3), LocalDate.now(), "+500P")
        // The list screen is captured before the cancel, so it can still be checked after the
        // dialog goes away.
        val screen = dialog.requireParentFragment().requireView() as ComposeView
        // In this dialog the cancel button cancels the reward rather than just closing the dialog,
        // as the backend wait below shows.
        dialog.requireView().findViewById<View>(com.ralrarix.ui.R.id.btnCancel)!!.performClick()
        // The test waits on the server record itself: any status other than the seeded one means
        // the cancel reached the backend.
        waitUntil { pointHistory("h1000000-0000-4000-8000-000000000002").get("status").asInt != 12 }
        // the range already ends today, and the list still reloads: the reward shows cancelled
        waitUntil {
            (screen.getChildAt(0) as RootForTest).measureAndLayoutForTest()
            // A row header ending in the cancelled suffix shows that the list reloaded. Layout is
            // forced on each round, for the same reason as in waitForRow.
            headerTexts(screen).any { it.endsWith("취소") }
        }
    }

    /** The cancel rule: cancelling a reward the server has already cancelled is refused (474), and the tab says so. */
    @Test
    fun cancellingAnAlreadyCancelledRewardIsRefused() {
        // the member's 200 points of four days ago, cancelled since
        val dialog = openRewardDetail(LocalDate.now().minusDays(4), LocalDate.now().minusDays(4), "+200P")
        // The seeded reward is already cancelled on the server, so this press exercises the
        // refusal path.
        dialog.requireView().findViewById<View>(com.ralrarix.ui.R.id.btnCancel)!!.performClick()
        // The toast appears asynchronously, so the latest toast is polled until it carries the
        // refusal text.
        waitUntil { ShadowToast.getTextOfLatestToast() == "이미 취소된 적립 입니다." }
        // The record keeps its seeded status, which shows the refused request changed nothing on
        // the server.
        assertEquals(-5, pointHistory("h1000000-0000-4000-8000-000000000004").get("status").asInt)
    }

    /** A reward collected by an order opens that order's detail. */
    @Test
    fun aRewardOfAnOrderOpensItsOrderDetail() {
        // the member's 175 points of yesterday, collected by order o...05
        val dialog = openRewardDetail(LocalDate.now().minusDays(1), LocalDate.now().minusDays(1), "+175P")
        // The click waits until the confirm button is shown for this order-backed reward.
        waitUntil { dialog.requireView().findViewById<View>(com.ralrarix.ui.R.id.btnConfirm)!!.isShown }
        dialog.requireView().findViewById<View>(com.ralrarix.ui.R.id.btnConfirm)!!.performClick()
        // Robolectric records the started intent instead of launching it. nextStartedActivity
        // returns that intent, or null if nothing was started.
        val started = shadowOf(dialog.requireActivity()).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, started.component!!.className)
        // The order id travels as a string extra under the detail activity's own key.
        assertEquals("o1000000-0000-4000-8000-000000000005", started.getStringExtra(OrderDetailActivity.ORDER_ID_ARG))
    }

    @Test
    fun rewardSystemSheetShowsTheStorePolicy() {
        MainTestSupport.signIn(allDay = true)
        val tab = collectTab()
        val screen = tab.requireView() as ComposeView
        // The policy entry is part of the laid-out list, so it also needs the forced layout before
        // it can be clicked.
        waitForRow(screen, "적립 시스템 확인")
        clickCompose(screen, "적립 시스템 확인")
        // The sheet counts as shown only when the fragment exists, has a view, and that view's
        // texts contain the rate label. A missing fragment or view keeps the wait going.
        waitUntil { (tab.childFragmentManager.findFragmentByTag("reward_system") as? DialogFragment)?.view?.let { texts(it) }?.contains("포인트 적립 비율") == true }
    }

    @Test
    fun rewardSettingSavesTheCustomerDisplayLocally() {
        // This is a plain sign-in: the settings activity is started on its own, without the main
        // screen.
        MainTestSupport.signIn()
        // Two displays are added so that the last one is not the default. Its id is what the save
        // must store.
        ShadowDisplayManager.addDisplay("w800dp-h480dp")
        ShadowDisplayManager.addDisplay("w1024dp-h600dp")
        val second = displays().last()
        // setup takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(RewardSettingActivity::class.java).setup().get()
        val screen = activity.binding.container
        // The save button's text appearing means the Compose content is up.
        waitUntil { headerTexts(screen).contains("저장하기") }
        // the field shows the stored display (id 1 unless saved); picking in its menu (a Compose popup,
        // which Robolectric's paused looper cannot run) calls the view model as below
        waitUntil { headerTexts(screen).contains(displays().first { it.displayId == 1 }.name) }
        // With the activity as owner, this is the same view model instance that the screen shows.
        ViewModelProvider(activity)[com.ralrarix.reward.setting.RewardSettingViewModel::class.java].changeSecondDisplay(second.displayId)
        clickCompose(screen, "저장하기")
        waitUntil {
            // The default of 1 matches the field's fallback, so the wait ends only once the added
            // display's id has been written.
            app.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("second_display_identifier", 1) == second.displayId
        }
    }
}
