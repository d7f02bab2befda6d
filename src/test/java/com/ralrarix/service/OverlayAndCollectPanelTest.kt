package com.ralrarix.service

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.ralrarix.service.ServiceTestSupport.clickInWindows
import com.ralrarix.service.ServiceTestSupport.windowRoots
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainTestSupport
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** Issue 8 job 3 and issue 12 job 5: the floating buttons and the collect panel they open. */
@RunWith(RobolectricTestRunner::class)
class OverlayAndCollectPanelTest {
    @After fun close() = MainTestSupport.closeAll()

    /** A tap as the overlay's touch listener gets it (down, then up). */
    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun offlineCollectings() = TestBackend.server.data().getAsJsonArray("offline_collectings").map { it.asJsonObject }

    @Test
    fun collectButtonOpensThePanelWhereAPhoneCollectIsSavedAndTheDoneScreenCloses() {
        MainTestSupport.signIn(allDay = true)
        ServiceTestSupport.setting()
        ShadowSettings.setCanDrawOverlays(true)
        val service = ServiceTestSupport.serveIntegratedService().get()
        MainTestSupport.openMain()
        waitUntil { windowRoots().any { it.findViewById<View>(R.id.btnAddPoint)?.isShown == true } }
        tap(windowRoots().first { it.findViewById<View>(R.id.btnAddPoint) != null }.findViewById(R.id.btnAddPoint)!!)
        waitUntil { service.storeCollectManager.isAttached }

        val before = offlineCollectings().size
        listOf("1", "0", "0", "0").forEach(::clickInWindows)
        clickInWindows("휴대전화로")
        waitUntil { offlineCollectings().size > before }
        val created = offlineCollectings().last().get("identifier").asString

        clickInWindows("010")
        listOf("1", "2", "3", "4", "5", "6", "7", "8").forEach(::clickInWindows)
        clickInWindows("적립")
        waitUntil { offlineCollectings().first { it.get("identifier").asString == created }.get("status").asString == "COLLECTED" }
        // the completion screen closes the panel after its delay
        waitUntil(timeoutMs = 30_000) { !service.storeCollectManager.isAttached }
    }
}
