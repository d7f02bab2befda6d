/*
 * Opens the main screen against the stub backend and follows the notice dialogs it raises: the
 * all-store notice, the store notice, then the reward-system info. Confirming the store notice
 * must write a read_date_android field under this store in the server's realtime-database data.
 * When the screen is opened again, both notices show once more, but the reward-system info does
 * not, because it shows only once.
 */
package com.syledex.passorder_boss.main

import android.widget.TextView
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainTestSupport.STORE_ID
import com.syledex.passorder_boss.main.MainTestSupport.confirm
import com.syledex.passorder_boss.main.MainTestSupport.dialog
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notices the server's data calls for, and the reward-system info shown once. */
@RunWith(RobolectricTestRunner::class)
class MainNoticesTest {
    @After fun close() = MainTestSupport.closeAll()

    @Test
    fun noticesShowAndTheStoreNoticeIsMarkedReadOnConfirm() {
        MainTestSupport.signIn()
        val controller = MainTestSupport.openMain()
        val activity = controller.get()

        // all-store notice (notice.txt): its first line is the title
        waitUntil { dialog(activity, "allStoreNotice")?.view != null }
        val allStore = dialog(activity, "allStoreNotice")!!
        // The title is checked against the text the backend serves, read from the dialog's shared
        // txtTitle view.
        assertEquals("서비스 점검 안내", allStore.requireView().findViewById<TextView>(com.ralrarix.ui.R.id.txtTitle)!!.text)

        // store notice (realtime database): confirming marks it read there
        waitUntil { dialog(activity, "storeNotice")?.view != null }
        val storeNotice = dialog(activity, "storeNotice")!!
        assertEquals("정산 안내", storeNotice.requireView().findViewById<TextView>(com.ralrarix.ui.R.id.txtTitle)!!.text)
        confirm(storeNotice)
        // Polls the server's stored data, since the read mark is written asynchronously after the
        // click.
        waitUntil {
            TestBackend.server.data().getAsJsonObject("rtdb").getAsJsonObject("store_notice")
                .getAsJsonObject(STORE_ID).has("read_date_android")
        }

        // the reward-system update info shows on the first start only
        waitUntil { dialog(activity, "updatedRewardSystem") != null }
        // The first screen goes through pause, stop and destroy before the second one opens, so
        // only the new activity's dialogs are checked.
        controller.pause().stop().destroy()
        val again = MainTestSupport.openMain().get()
        waitUntil { dialog(again, "storeNotice") != null }
        // Waiting for storeNotice first gives the new screen time to raise its dialogs, so this
        // absence is a real absence and not a dialog still on its way.
        assertNull(dialog(again, "updatedRewardSystem"))
        assertTrue(dialog(again, "allStoreNotice") != null)
    }
}
