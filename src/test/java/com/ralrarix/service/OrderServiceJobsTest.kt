package com.ralrarix.service

import com.ralrarix.service.ServiceTestSupport.kiccPrints
import com.ralrarix.service.ServiceTestSupport.notificationTexts
import com.ralrarix.service.ServiceTestSupport.pushOrder
import com.ralrarix.service.ServiceTestSupport.status
import com.ralrarix.ui.model.OrderStatusType
import com.syledex.passorder_boss.main.MainTestSupport
import com.syledex.passorder_boss.main.MainTestSupport.app
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 8: the order service the main screen binds, and what it does with pushed orders. */
@RunWith(RobolectricTestRunner::class)
class OrderServiceJobsTest {
    @After fun close() = MainTestSupport.closeAll()

    @Test
    fun mainScreenBindsTheForegroundServiceAndLeavingUnbindsIt() {
        MainTestSupport.signIn(allDay = true)
        val service = ServiceTestSupport.serveIntegratedService().get()
        val main = MainTestSupport.openMain()
        assertEquals("패스오더 주문검색 채널", shadowOf(service).lastForegroundNotification!!.channelId)
        waitUntil { shadowOf(app).boundServiceConnections.isNotEmpty() }

        main.pause().stop().destroy()
        waitUntil { shadowOf(app).unboundServiceConnections.isNotEmpty() }
    }

    @Test
    fun pushedOrderRingsAndAcceptingMovesItOnTheServer() {
        MainTestSupport.signIn(allDay = true)
        ServiceTestSupport.setting(push = true)
        val service = ServiceTestSupport.serveIntegratedService().get()
        MainTestSupport.openMain()
        val id = pushOrder()

        waitUntil { service.orderManager.orders.value.any { it.orderId == id } }
        waitUntil { notificationTexts().any { it.startsWith("주문이 들어왔습니다.") } }

        val order = service.orderManager.orders.value.first { it.orderId == id }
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
        val before = kiccPrints().size
        val id = pushOrder()

        waitUntil { status(id) >= 2 }
        waitUntil { kiccPrints().size > before }
    }
}
