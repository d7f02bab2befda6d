/*
 * Checks how MainViewModel sets the open state when the screen starts. Each test pushes a starting
 * state to the server, signs in with chosen hours, and then watches both the view model and the
 * server's is_open field. A closed store with all-day hours must end up open. An open store with
 * no hours must end up closed, and must open again only after the checkStoreOpen dialog is
 * confirmed.
 */
package com.syledex.passorder_boss.main

import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainTestSupport.STORE_ID
import com.syledex.passorder_boss.main.MainTestSupport.clickCompose
import com.syledex.passorder_boss.main.MainTestSupport.confirm
import com.syledex.passorder_boss.main.MainTestSupport.dialog
import com.syledex.passorder_boss.main.MainTestSupport.serverStore
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainViewModel's store rules: at start the open state follows the business hours; opening outside them asks first. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelStoreRulesTest {
    @After fun close() = MainTestSupport.closeAll()

    @Test
    fun closedStoreInsideItsHoursOpensAtStart() {
        // Starts the store closed and not paused, so any opening has to come from the start-up
        // rule.
        TestBackend.start().pushStoreState(STORE_ID, false, false, null)
        MainTestSupport.signIn(allDay = true)
        val vm = MainTestSupport.viewModel(MainTestSupport.openMain().get())
        // Both sides are polled, so the change must reach the server as well as the view model.
        waitUntil { vm.store.value!!.isOpen && serverStore().get("is_open").asBoolean }
    }

    @Test
    fun openStoreOutsideItsHoursClosesAtStartAndOpensOnlyAfterConfirming() {
        TestBackend.start().pushStoreState(STORE_ID, true, false, null)
        // allDay = false saves an empty schedule, so any moment is outside the hours.
        MainTestSupport.signIn(allDay = false)
        val activity = MainTestSupport.openMain().get()
        val vm = MainTestSupport.viewModel(activity)
        waitUntil { !vm.store.value!!.isOpen && !serverStore().get("is_open").asBoolean }

        // Clicks the header node whose description, tag or text is isClosed, which asks to open
        // the store.
        clickCompose(activity.binding.mainHeader, "isClosed")
        waitUntil { dialog(activity, "checkStoreOpen") != null }
        // Checked right after the dialog appears: opening must wait for the confirm.
        assertFalse(serverStore().get("is_open").asBoolean)
        confirm(dialog(activity, "checkStoreOpen")!!)
        waitUntil { serverStore().get("is_open").asBoolean && vm.store.value!!.isOpen }
    }
}
