/*
 * Changes the store's minimum pick-up time through the main header in both orientations. Each test
 * checks that the new value reaches the server's minimum_pickup_time, the view model and the
 * header text. In portrait the header opens a minPickupTime sheet whose Compose picker holds the
 * choices. With the land qualifier the choice is clicked in the header itself, and no sheet opens.
 */
package com.syledex.passorder_boss.main

import androidx.compose.ui.platform.ComposeView
import com.ralrarix.common.model.MinPickupTime
import com.syledex.passorder_boss.R
import com.syledex.passorder_boss.main.MainTestSupport.clickCompose
import com.syledex.passorder_boss.main.MainTestSupport.dialog
import com.syledex.passorder_boss.main.MainTestSupport.headerTexts
import com.syledex.passorder_boss.main.MainTestSupport.serverStore
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The minimum pick-up time, from the portrait sheet and from the landscape header. */
@RunWith(RobolectricTestRunner::class)
class MinPickupTimeTest {
    @After fun close() = MainTestSupport.closeAll()

    @Test
    fun portraitSheetSavesTheChosenTime() {
        MainTestSupport.signIn()
        val activity = MainTestSupport.openMain().get()
        // Clicks the header node with this label, which opens the picker sheet in portrait.
        clickCompose(activity.binding.mainHeader, "최소수령시간")
        waitUntil { dialog(activity, "minPickupTime")?.view != null }
        // The picker is a ComposeView inside the dialog's layout, so it is found by id before
        // clicking by text.
        val picker = dialog(activity, "minPickupTime")!!.requireView().findViewById<ComposeView>(R.id.pickerMinPickupTime)!!
        clickCompose(picker, MinPickupTime.TWENTY.text)

        // The server stores the time as a number of minutes, so choosing TWENTY must save 20.
        waitUntil { serverStore().get("minimum_pickup_time").asInt == 20 }
        val vm = MainTestSupport.viewModel(activity)
        waitUntil { vm.minPickupTime.value == MinPickupTime.TWENTY && MinPickupTime.TWENTY.text in headerTexts(activity.binding.mainHeader) }
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeHeaderSavesTheChosenTime() {
        MainTestSupport.signIn()
        val activity = MainTestSupport.openMain().get()
        // THIRTY's label is clicked directly in the header, with no sheet in between.
        clickCompose(activity.binding.mainHeader, MinPickupTime.THIRTY.text)

        waitUntil { serverStore().get("minimum_pickup_time").asInt == 30 }
        val vm = MainTestSupport.viewModel(activity)
        waitUntil { vm.minPickupTime.value == MinPickupTime.THIRTY }
        // In landscape the choice is made in place, so no sheet fragment is ever added.
        assertEquals(null, dialog(activity, "minPickupTime"))
        assertTrue(MinPickupTime.THIRTY.text in headerTexts(activity.binding.mainHeader))
    }
}
