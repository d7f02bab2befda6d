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

/** Job 2: the header's open/close button pauses an open store inside its hours; the store comes back when the pause ends. */
@RunWith(RobolectricTestRunner::class)
class StoreOpenAndPauseTest {
    @After fun close() = MainTestSupport.closeAll()

    @Test
    fun pauseIsSavedOnTheServerAndTheStoreReopensWhenItEnds() {
        TestBackend.start().pushStoreState(STORE_ID, true, false, null)
        MainTestSupport.signIn(allDay = true)
        val activity = MainTestSupport.openMain().get()
        val vm = MainTestSupport.viewModel(activity)
        waitUntil { vm.store.value!!.isOpen }

        // open and inside its hours: the button asks for a pause length
        clickCompose(activity.binding.mainHeader, "isOpened")
        waitUntil { dialog(activity, "storePause") != null }
        confirm(dialog(activity, "storePause")!!) // the first length, one hour

        waitUntil { serverStore().get("is_pause")?.asBoolean == true && vm.store.value!!.isPaused }
        assertTrue(serverStore().has("unpause_date"))
        assertFalse(serverStore().get("is_open").asBoolean)
        assertFalse(vm.store.value!!.isOpen)
        MainTestSupport.closeAll()

        // a pause that ends in two seconds: the main screen opens the store again when it ends
        val soon = ZonedDateTime.now(ZoneId.of("Asia/Seoul")).plusSeconds(2)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))
        TestBackend.server.pushStoreState(STORE_ID, false, true, soon)
        MainTestSupport.signIn()
        val again = MainTestSupport.viewModel(MainTestSupport.openMain().get())
        waitUntil(timeoutMs = 20_000) { serverStore().get("is_open").asBoolean && again.store.value!!.isOpen }
        assertFalse(again.store.value!!.isPaused)
    }
}
