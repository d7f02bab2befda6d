/*
 * Pushes an open, unpaused store to the server, signs in with all-day hours, opens the main screen
 * and reads its Compose header through semantics. The header must show the store name, the
 * open-state label and the label of the minimum pick-up time the server holds, and the view
 * model's value must match that time. The tab bar must have six tabs, with the first one named by
 * its custom view and the last one visible exactly when the store uses collect.
 */
package com.syledex.passorder_boss.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralrarix.common.model.MinPickupTime
import com.syledex.passorder_boss.R
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainTestSupport.headerTexts
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The header shows the store, its open state, the minimum pick-up time and the socket state; the tabs show. */
@RunWith(RobolectricTestRunner::class)
class MainScreenOpensTest {
    @After fun close() = MainTestSupport.closeAll()

    @Test
    fun headerAndTabsShowTheSignedInStore() {
        // Sets the store open and not paused on the server, so the header's state does not depend
        // on what an earlier test left behind.
        TestBackend.start().pushStoreState(MainTestSupport.STORE_ID, true, false, null)
        MainTestSupport.signIn(allDay = true)
        val activity = MainTestSupport.openMain().get()
        val vm = MainTestSupport.viewModel(activity)
        val binding = activity.binding

        // Waits until the header text includes the store name, so the texts read next come from a
        // loaded store.
        waitUntil { MainTestSupport.STORE_NAME in headerTexts(binding.mainHeader) }
        val texts = headerTexts(binding.mainHeader)
        // the store is open (inside its hours) and the socket is connected
        assertTrue(texts.toString(), "영업중" in texts)
        // Maps the server's minimum_pickup_time number to the enum the app uses, so the check
        // follows whatever value the seed holds.
        val minPickupTime = MinPickupTime.getMinPickupTimeByTime(MainTestSupport.serverStore().get("minimum_pickup_time").asInt)
        assertEquals(minPickupTime, vm.minPickupTime.value)
        assertTrue(texts.toString(), minPickupTime.text in texts)

        val tabs = binding.tabMain
        assertEquals(6, tabs.tabCount)
        assertEquals("주문", tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.txtTabName)!!.text)
        // the Collect tab (the last) shows only for a store that collects rewards
        val collectTab = (tabs.getChildAt(0) as ViewGroup).getChildAt(5)
        assertEquals(vm.store.value!!.useCollect, collectTab.visibility == View.VISIBLE)
    }
}
