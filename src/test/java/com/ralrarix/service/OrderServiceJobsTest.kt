/*
 * Robolectric tests of IntegratedService together with the main screen. They cover the foreground
 * notification, and the bind and unbind that follow the main screen's lifecycle. They also cover
 * what happens to an order pushed through the test backend: it reaches the service's order
 * manager, rings, and is accepted by putOrderStatus or by auto-accept, which also prints. Another
 * test checks that a staff account does not ring. Each test signs in, sets settings or a printer
 * through ServiceTestSupport, starts the service and opens the main screen, then polls the order
 * state, backend status, logs and notifications. The last test patches the backend's log-request
 * node and checks the mail that results.
 */
package com.ralrarix.service

import com.ralrarix.service.ServiceTestSupport.kiccPrints
import com.ralrarix.service.ServiceTestSupport.notificationTexts
import com.ralrarix.service.ServiceTestSupport.pushOrder
import com.ralrarix.service.ServiceTestSupport.status
import com.ralrarix.ui.model.OrderStatusType
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainTestSupport
import com.syledex.passorder_boss.main.MainTestSupport.app
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The order service the main screen binds, and what it does with pushed orders. */
@RunWith(RobolectricTestRunner::class)
class OrderServiceJobsTest {
    /**
     * This closes what each test opened, so services and screens do not carry over.
     */
    @After fun close() = MainTestSupport.closeAll()

    @Test
    fun mainScreenBindsTheForegroundServiceAndLeavingUnbindsIt() {
        MainTestSupport.signIn(allDay = true)
        // serveIntegratedService returns a controller, and get gives the created service, so its
        // shadow and order manager can be read.
        val service = ServiceTestSupport.serveIntegratedService().get()
        val main = MainTestSupport.openMain()
        // lastForegroundNotification is set only after the service goes foreground, so the !!
        // fails the test if it never did.
        assertEquals("패스오더 주문검색 채널", shadowOf(service).lastForegroundNotification!!.channelId)
        // The binding is observed through the application shadow's list of bound connections.
        waitUntil { shadowOf(app).boundServiceConnections.isNotEmpty() }

        // This takes the main screen through the rest of its lifecycle, and the unbind follows
        // from that teardown.
        main.pause().stop().destroy()
        waitUntil { shadowOf(app).unboundServiceConnections.isNotEmpty() }
    }

    @Test
    fun pushedOrderRingsAndAcceptingMovesItOnTheServer() {
        MainTestSupport.signIn(allDay = true)
        ServiceTestSupport.setting(push = true)
        val service = ServiceTestSupport.serveIntegratedService().get()
        MainTestSupport.openMain()
        // pushOrder returns the new order's id, which is used to find the order both in the
        // service and on the backend.
        val id = pushOrder()

        // Delivery is asynchronous, so the order list is polled first and the notification after
        // it.
        waitUntil { service.orderManager.orders.value.any { it.orderId == id } }
        waitUntil { notificationTexts().any { it.startsWith("주문이 들어왔습니다.") } }

        val order = service.orderManager.orders.value.first { it.orderId == id }
        // Accepting is checked twice: the backend's status 2 and the local COOKING state must
        // agree, so both the server update and the refreshed local list are covered.
        service.putOrderStatus(order)
        waitUntil { status(id) == 2 }
        waitUntil { service.orderManager.orders.value.first { it.orderId == id }.orderStatus == OrderStatusType.COOKING }
    }

    @Test
    fun autoAcceptTakesTheOrderAndPrintsItsBill() {
        MainTestSupport.signIn(allDay = true)
        ServiceTestSupport.setting(autoAccept = true)
        ServiceTestSupport.printer(broadCast = true)
        ServiceTestSupport.serveIntegratedService()
        MainTestSupport.openMain()
        // Prints are counted first, so only those caused by this order count.
        val before = kiccPrints().size
        val id = pushOrder()

        // Using >= 2 ends the wait even if the order went further, and the exact check below then
        // shows it moved only once.
        waitUntil { status(id) >= 2 }
        waitUntil { kiccPrints().size > before }
        // accepted once: one step on, not two
        assertEquals(2, status(id))
    }

    /**
     * This searches every message Robolectric has captured so far, matching by substring.
     */
    private fun logged(text: String) = ShadowLog.getLogs().any { it.msg.contains(text) }

    @Test
    fun waitingOrdersRingAndAcceptingTheLastStopsTheAlarm() {
        // Every media source gets a 1000 ms duration, so ShadowMediaPlayer can prepare and play
        // the alarm sound instead of failing on an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        MainTestSupport.signIn(allDay = true)
        ServiceTestSupport.setting(push = false)
        val service = ServiceTestSupport.serveIntegratedService().get()
        MainTestSupport.openMain()
        val id = pushOrder()
        // The list is re-read on each call because the order list is a state value that changes as
        // the service works.
        fun waiting() = service.orderManager.orders.value.filter { it.orderStatus == OrderStatusType.WAITING }
        // a waiting take-out order rings with the take-out sound; only waiting orders ever start the alarm
        waitUntil { waiting().any { it.orderId == id } && logged("알람 재생 -> com.ralrarix.ui.model.TakeOutAlarm") }
        // Every request to start the alarm ends with an order id, and each such id must belong to
        // an order that is still waiting.
        assertTrue(ShadowLog.getLogs().filter { it.msg.contains("일반 알림 시작 요청 -> ") }.all { log -> waiting().any { log.msg.endsWith(it.orderId!!) } })

        // Every waiting order is accepted, and the alarm stop is expected only after the last one
        // leaves the waiting state.
        waiting().forEach(service::putOrderStatus)
        waitUntil { logged("알람 종료 요청 성공") }
    }

    @Test
    fun aStaffAccountsDeviceDoesNotRing() {
        MainTestSupport.signIn(allDay = true)
        // The stored account kind is overridden after sign-in and before the service starts, so
        // the service sees a staff kind.
        app.getSharedPreferences("token", 0).edit().putString("kind", "sm").commit()
        val service = ServiceTestSupport.serveIntegratedService().get()
        MainTestSupport.openMain()
        val id = pushOrder()
        // The wait covers both the order's arrival and the log saying the account is not an
        // owner's, so the check below runs after the service has made its decision.
        waitUntil { service.orderManager.orders.value.any { it.orderId == id } && logged("점주용 계정이 아님") }
        assertFalse(logged("일반 알림 시작 요청"))
    }

    @Test
    fun theServersLogRequestMailsTheLog() {
        MainTestSupport.signIn(allDay = true)
        ServiceTestSupport.serveIntegratedService()
        // the service makes the store's request node; the backend then asks for the log
        fun node() = TestBackend.server.data().getAsJsonObject("rtdb").getAsJsonObject("transmit_log_file")?.getAsJsonObject(MainTestSupport.STORE_ID)
        waitUntil { node() != null }
        // The backend's realtime endpoint is patched directly, the way the server sets the flag.
        // The response is closed without being read.
        OkHttpClient().newCall(
            Request.Builder().url("${TestBackend.server.rtdbUrl()}/transmit_log_file/${MainTestSupport.STORE_ID}.json")
                .patch("{\"ShouldExecute\":true}".toRequestBody()).build()
        ).execute().close()

        // The wait allows up to 20 s, because the log is gathered and mailed before the node is
        // marked as executed.
        waitUntil(20_000) { TestBackend.mail.receivedMessages.isNotEmpty() && node()!!.get("HasExecuted").asBoolean }
        val mail = TestBackend.mail.receivedMessages.single()
        assertTrue(mail.subject.contains("분석용 파일 전송"))
        // The raw MIME text carries the attachment's file name.
        assertTrue(mail.rawInputStream.bufferedReader().readText().contains("filename=l.log"))
        // The flag is reset after the run, so the same request is not carried out again.
        assertFalse(node()!!.get("ShouldExecute").asBoolean)
    }
}
