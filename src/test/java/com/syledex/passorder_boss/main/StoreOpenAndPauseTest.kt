/*
 * Drives the main screen's pause flow against the test backend and reads the store record back
 * from the server. The first half seeds the store, clicks the header's open/close button, confirms
 * the first length in the storePause dialog and checks both the server record and the view model.
 * After closeAll, the second half seeds a pause ending a few seconds later and opens the main
 * screen again, which must write the store back to open once that pause ends.
 */
package com.syledex.passorder_boss.main

import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainTestSupport.STORE_ID
import com.syledex.passorder_boss.main.MainTestSupport.clickCompose
import com.syledex.passorder_boss.main.MainTestSupport.confirm
import com.syledex.passorder_boss.main.MainTestSupport.dialog
import com.syledex.passorder_boss.main.MainTestSupport.serverStore
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The header's open/close button pauses an open store inside its hours; the store comes back when the pause ends. */
@RunWith(RobolectricTestRunner::class)
class StoreOpenAndPauseTest {
    @After fun close() = MainTestSupport.closeAll()

    @Test
    fun pauseIsSavedOnTheServerAndTheStoreReopensWhenItEnds() {
        TestBackend.start().pushStoreState(STORE_ID, true, false, null)
        MainTestSupport.signIn(allDay = true)
        val activity = MainTestSupport.openMain().get()
        val vm = MainTestSupport.viewModel(activity)
        // The store loads asynchronously, and the click below relies on it already being seen as
        // open.
        waitUntil { vm.store.value!!.isOpen }

        // open and inside its hours: the button asks for a pause length
        clickCompose(activity.binding.mainHeader, "isOpened")
        waitUntil { dialog(activity, "storePause") != null }
        confirm(dialog(activity, "storePause")!!) // the first length, one hour

        // The server write and the view model's update are separate, so both are awaited before
        // the asserts.
        waitUntil { serverStore().get("is_pause")?.asBoolean == true && vm.store.value!!.isPaused }
        assertTrue(serverStore().has("unpause_date"))
        assertFalse(serverStore().get("is_open").asBoolean)
        assertFalse(vm.store.value!!.isOpen)
        MainTestSupport.closeAll()

        // a pause that ends in eight seconds (signing in and opening the main screen take some; a pause
        // already over when the store loads is left for the owner): the main screen opens the store when it ends
        val soon = ZonedDateTime.now(ZoneId.of("Asia/Seoul")).plusSeconds(8)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))
        TestBackend.server.pushStoreState(STORE_ID, false, true, soon)
        // inside its hours again (closeAll put the seeded 08:00-22:00 back)
        MainTestSupport.signIn(allDay = true)
        val again = MainTestSupport.viewModel(MainTestSupport.openMain().get())
        // Thirty seconds leaves room past the eight-second pause for the screen to see its end and
        // set is_open on the server again.
        waitUntil(timeoutMs = 30_000) { serverStore().get("is_open").asBoolean && again.store.value!!.isOpen }
        assertFalse(again.store.value!!.isPaused)
    }
}
