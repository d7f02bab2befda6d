package com.ralrarix.order

import android.os.Looper
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.order.adapter.OrderAdapter
import com.ralrarix.order.detail.OrderDetailActivity
import com.ralrarix.order.disposable.DisposableActivity
import com.ralrarix.order.history.OrderHistoryFragment
import com.ralrarix.order.history.OrderHistoryViewModel
import androidx.lifecycle.ViewModelProvider
import java.time.LocalDate
import com.ralrarix.service.ServiceTestSupport
import com.ralrarix.service.ServiceTestSupport.kiccPrints
import com.ralrarix.service.ServiceTestSupport.pushOrder
import com.ralrarix.service.ServiceTestSupport.status
import com.ralrarix.service.ServiceTestSupport.texts
import com.sunmi.peripheral.printer.InnerPrinterManager
import com.syledex.passorder_boss.main.MainTestSupport
import com.syledex.passorder_boss.main.MainTestSupport.app
import com.syledex.passorder_boss.main.MainTestSupport.clickCompose
import com.syledex.passorder_boss.main.MainTestSupport.confirm
import com.syledex.passorder_boss.main.MainTestSupport.headerTexts
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Issue 7: the Order tab, the detail screen, disposable-cup sales and where prints go. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    @After fun close() = MainTestSupport.closeAll()


    private fun dialog(activity: FragmentActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    @Test
    fun orderTabListsTodaysOrdersAndItsStatusButtonAccepts() {
        MainTestSupport.signIn(allDay = true)
        ServiceTestSupport.printer(broadCast = true)
        ServiceTestSupport.serveIntegratedService()
        val main = MainTestSupport.openMain().get()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rcvOrder)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }

        // a pushed order shows as a waiting card; its status button accepts it
        val id = pushOrder()
        val adapter = list.adapter as OrderAdapter
        waitUntil { adapter.currentList.any { it.orderId == id } }
        val position = adapter.currentList.indexOfFirst { it.orderId == id }
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        val card = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertTrue(texts(card).contains("주문접수하기"))
        card.findViewById<Button>(R.id.btnOrderStatus)!!.performClick()
        waitUntil { status(id) == 2 }
        waitUntil { kiccPrints().isNotEmpty() }

        // the store's event is in progress and a printer is set: the coupon button shows and prints
        val coupon = fragment.binding.bottomContainer
        waitUntil { coupon.isShown && headerTexts(coupon).contains("주문서 쿠폰 직접 발행") }
        val printed = kiccPrints().size
        clickCompose(coupon, "주문서 쿠폰 직접 발행")
        waitUntil { kiccPrints().size > printed }
    }

    @Test
    fun historyTabListsTheRangeAndOpensAnOrder() {
        MainTestSupport.signIn(allDay = true)
        ServiceTestSupport.serveIntegratedService()
        val main = MainTestSupport.openMain().get()
        main.binding.pagerMain.setCurrentItem(1, false)
        waitUntil { main.supportFragmentManager.fragments.any { it is OrderHistoryFragment && it.isResumed } }
        val history = main.supportFragmentManager.fragments.filterIsInstance<OrderHistoryFragment>().single()
        // as the date range picker sets it: the three days before today
        ViewModelProvider(history)[OrderHistoryViewModel::class.java].changeSearchDate(LocalDate.now().minusDays(3), LocalDate.now().minusDays(1))
        ServiceTestSupport.waitForText(history.binding.container, "매장주문취소")

        clickCompose(history.binding.container, "매장주문취소")
        val opened = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(OrderDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("o1000000-0000-4000-8000-000000000007", opened.getStringExtra(OrderDetailActivity.ORDER_ID_ARG))
    }

    @Test
    fun detailRefusesAWaitingOrderWithAPickedReason() {
        MainTestSupport.signIn()
        val id = pushOrder()
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, OrderDetailActivity.getIntent(app, id)).setup().get()
        waitUntil { headerTexts(activity.binding.container).contains("접수 거부") }

        clickCompose(activity.binding.container, "접수 거부")
        waitUntil { dialog(activity, "select_cancel_reason")?.isResumed == true }
        confirm(dialog(activity, "select_cancel_reason")!!)
        waitUntil { dialog(activity, "confirm_cancel")?.isResumed == true }
        confirm(dialog(activity, "confirm_cancel")!!)
        waitUntil { status(id) == -3 }
        assertTrue(shadowOf(activity).resultCode == android.app.Activity.RESULT_OK)

        // cancelled now (shown as a payment cancel): a second cancel is refused as already cancelled
        waitUntil { headerTexts(activity.binding.container).contains("결제 취소") }
        clickCompose(activity.binding.container, "결제 취소")
        waitUntil { dialog(activity, "dis_cancellable")?.let { d -> texts(d.requireView()).any { it.contains("이미 취소된") } } == true }
    }

    @Test
    fun anOrderPastTheCancelWindowIsRefused() {
        MainTestSupport.signIn()
        val old = "o1000000-0000-4000-8000-000000000007"
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, OrderDetailActivity.getIntent(app, old)).setup().get()
        waitUntil { headerTexts(activity.binding.container).any { it == "접수 거부" || it == "결제 취소" } }
        clickCompose(activity.binding.container, headerTexts(activity.binding.container).first { it == "접수 거부" || it == "결제 취소" })
        waitUntil { dialog(activity, "dis_cancellable")?.let { d -> texts(d.requireView()).any { it.contains("2일이 지난") } } == true }
    }

    @Test
    fun disposableCupSalesPrintOnTheSunmiPrinter() {
        MainTestSupport.signIn()
        ServiceTestSupport.printer(sunmi = true)
        // the service connects the Sunmi printer when it starts
        ServiceTestSupport.serveIntegratedService()
        val activity = Robolectric.buildActivity(DisposableActivity::class.java).setup().get()
        waitUntil { headerTexts(activity.binding.container).contains("출력") }
        val before = InnerPrinterManager.getInstance().printed.size
        clickCompose(activity.binding.container, "출력")
        waitUntil { InnerPrinterManager.getInstance().printed.size > before }
    }
}
