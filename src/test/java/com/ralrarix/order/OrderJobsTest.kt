/*
 * Tests the Order tab, order history, the order detail screen, disposable-cup sales and receipt
 * printing under Robolectric. There is no @Before: each test signs in and sets its own printer and
 * store settings through the support objects, optionally starts the integrated service, and then
 * opens the main activity or a single activity. Orders are either pushed or looked up by fixed
 * ids, and screens are driven by their visible texts. Results are checked through the server's
 * order status, toasts, dialogs found by tag, and the bytes that reach the printer. closeAll runs
 * after every test.
 */
package com.ralrarix.order

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralrarix.order.adapter.OrderAdapter
import com.ralrarix.order.detail.OrderDetailActivity
import com.ralrarix.order.disposable.DisposableActivity
import com.ralrarix.order.history.OrderHistoryFragment
import com.ralrarix.order.history.OrderHistoryViewModel
import androidx.lifecycle.ViewModelProvider
import java.time.LocalDate
import com.ralrarix.common.model.printer.PrintFontType
import com.ralrarix.ui.model.OrderStatusType
import com.ralrarix.domain.model.printer.PrinterSettingModel
import com.ralrarix.domain.repository.OrderRepository
import com.ralrarix.domain.repository.PrinterRepository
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
import java.io.ByteArrayOutputStream
import java.io.PipedOutputStream
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowToast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** The Order tab, the detail screen, disposable-cup sales and where prints go. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    @After fun close() = MainTestSupport.closeAll()


    /**
     * Finds a dialog by its tag with a safe cast. It returns null until the dialog is added, so it
     * can be polled inside waitUntil.
     */
    private fun dialog(activity: FragmentActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    /**
     * Covers the order tab end to end: a refresh after a server-only change, a pushed order moved
     * on by its status button, printing on accept, and the coupon button printing.
     */
    @Test
    fun orderTabListsTodaysOrdersAndItsStatusButtonMovesThemOn() {
        MainTestSupport.signIn(allDay = true)
        ServiceTestSupport.setting(autoPickup = true)
        ServiceTestSupport.printer(broadCast = true)
        ServiceTestSupport.serveIntegratedService()
        val main = MainTestSupport.openMain().get()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rcvOrder)!!
        // Waits for the first load, because the next step picks a waiting order out of the list.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }

        // pull to refresh: an order accepted meanwhile elsewhere (on the server alone) shows as cooking
        val accepted = (list.adapter as OrderAdapter).currentList.first { it.orderStatus == OrderStatusType.WAITING }.orderId!!
        // The status is changed through the repository, so only the server changes and the list
        // still shows the order as waiting. The refresh listener is then read from
        // SwipeRefreshLayout's private mListener by reflection and invoked directly, as a swipe
        // would do.
        MainTestSupport.call { MainTestSupport.fromGraph(OrderRepository::class.java).putOrderStatus(accepted) }.getOrThrow()
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(fragment.binding.swpOrder) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { (list.adapter as OrderAdapter).currentList.any { it.orderId == accepted && it.orderStatus == OrderStatusType.COOKING } }

        // a pushed order shows as a waiting card; its status button accepts it
        val id = pushOrder()
        val adapter = list.adapter as OrderAdapter
        // Waits until the pushed order is in the list, then scrolls to it so the RecyclerView
        // binds a holder. It waits until that holder shows the expected label before clicking,
        // because the button's label changes with the order's status.
        fun clickStatusButton(label: String) {
            waitUntil { adapter.currentList.any { it.orderId == id } }
            val position = adapter.currentList.indexOfFirst { it.orderId == id }
            list.scrollToPosition(position)
            waitUntil { list.findViewHolderForAdapterPosition(position)?.itemView?.let { texts(it).contains(label) } == true }
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<Button>(R.id.btnOrderStatus)!!.performClick()
        }
        clickStatusButton("주문접수하기")
        // The server status is polled because the accept call completes after the click returns.
        waitUntil { status(id) == 2 }
        // Accepting also prints; the printer was set to broadcast earlier in the test.
        waitUntil { kiccPrints().isNotEmpty() }
        // ready; auto-pickup then takes it to picked up, and a finished order leaves the board
        clickStatusButton("조리완료")
        // Both conditions sit in one wait: the status reaches 4 through auto-pickup, and the order
        // leaves the adapter's list.
        waitUntil { status(id) == 4 && adapter.currentList.none { it.orderId == id } }

        // the store's event is in progress and a printer is set: the coupon button shows and prints
        val coupon = fragment.binding.bottomContainer
        waitUntil { coupon.isShown && headerTexts(coupon).contains("주문서 쿠폰 직접 발행") }
        // Prints are counted before the click, so only a print caused by the coupon button
        // satisfies the wait.
        val printed = kiccPrints().size
        clickCompose(coupon, "주문서 쿠폰 직접 발행")
        waitUntil { kiccPrints().size > printed }
    }

    // a tablet's screen, as the app runs: the lazy list composes only the rows that fit on screen
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun historyTabListsTheRangeAndOpensAnOrder() {
        // allDay sign-in and the integrated service are set up before the main activity opens, so
        // the history tab loads with them.
        MainTestSupport.signIn(allDay = true)
        ServiceTestSupport.serveIntegratedService()
        val main = MainTestSupport.openMain().get()
        // Page 1 of the main pager is the history tab, selected without animation.
        main.binding.pagerMain.setCurrentItem(1, false)
        // The view model is taken only once the fragment is resumed, so the date change reaches a
        // fragment that is showing.
        waitUntil { main.supportFragmentManager.fragments.any { it is OrderHistoryFragment && it.isResumed } }
        val history = main.supportFragmentManager.fragments.filterIsInstance<OrderHistoryFragment>().single()
        // as the date range picker sets it: the three days before today
        ViewModelProvider(history)[OrderHistoryViewModel::class.java].changeSearchDate(LocalDate.now().minusDays(3), LocalDate.now().minusDays(1))
        ServiceTestSupport.waitForText(history.binding.container, "매장주문취소")

        clickCompose(history.binding.container, "매장주문취소")
        // The detail screen is started for a result. The test checks its class and the fixed order
        // id passed as ORDER_ID_ARG, the same id anOrderPastTheCancelWindowIsRefused uses.
        val opened = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(OrderDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("o1000000-0000-4000-8000-000000000007", opened.getStringExtra(OrderDetailActivity.ORDER_ID_ARG))
    }

    /**
     * A freshly pushed order is still waiting, so its detail screen offers "접수 거부".
     */
    @Test
    fun detailRefusesAWaitingOrderWithAPickedReason() {
        MainTestSupport.signIn()
        val id = pushOrder()
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, OrderDetailActivity.getIntent(app, id)).setup().get()
        waitUntil { headerTexts(activity.binding.container).contains("접수 거부") }

        clickCompose(activity.binding.container, "접수 거부")
        // Each dialog is confirmed only once it is resumed. The reason dialog comes first, then
        // the confirmation.
        waitUntil { dialog(activity, "select_cancel_reason")?.isResumed == true }
        confirm(dialog(activity, "select_cancel_reason")!!)
        waitUntil { dialog(activity, "confirm_cancel")?.isResumed == true }
        confirm(dialog(activity, "confirm_cancel")!!)
        // The refusal is seen on the server as status -3, and the screen sets RESULT_OK.
        waitUntil { status(id) == -3 }
        assertTrue(shadowOf(activity).resultCode == android.app.Activity.RESULT_OK)

        // cancelled now (shown as a payment cancel): a second cancel is refused as already cancelled
        waitUntil { headerTexts(activity.binding.container).contains("결제 취소") }
        clickCompose(activity.binding.container, "결제 취소")
        // A second cancel opens the dis_cancellable dialog, whose text says the order is already
        // cancelled.
        waitUntil { dialog(activity, "dis_cancellable")?.let { d -> texts(d.requireView()).any { it.contains("이미 취소된") } } == true }
    }

    @Test
    fun anOrderPastTheCancelWindowIsRefused() {
        MainTestSupport.signIn()
        val old = "o1000000-0000-4000-8000-000000000007"
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, OrderDetailActivity.getIntent(app, old)).setup().get()
        waitUntil { headerTexts(activity.binding.container).any { it == "접수 거부" || it == "결제 취소" } }
        clickCompose(activity.binding.container, headerTexts(activity.binding.container).first { it == "접수 거부" || it == "결제 취소" })
        // Either way, the refusal dialog's text names the 2-day window.
        waitUntil { dialog(activity, "dis_cancellable")?.let { d -> texts(d.requireView()).any { it.contains("2일이 지난") } } == true }
    }

    /**
     * Yesterday and today sold one disposable cup (일회용컵, charged) each; order 1's two 개인컵 of
     * today are free and not counted. The range's rows are printed on the Sunmi printer.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun disposableCupSalesOfARangePrintOnTheSunmiPrinter() {
        MainTestSupport.signIn()
        // Only the Sunmi printer is enabled, so the receipt must reach InnerPrinterManager.
        ServiceTestSupport.printer(sunmi = true)
        // the service connects the Sunmi printer when it starts
        ServiceTestSupport.serveIntegratedService()
        val activity = Robolectric.buildActivity(DisposableActivity::class.java).setup().get()
        val screen = activity.binding.container
        /** The list's texts, between its header and the notice below it (laid out first: Robolectric never draws). */
        fun rows(): List<String> {
            (screen.getChildAt(0) as androidx.compose.ui.node.RootForTest).measureAndLayoutForTest()
            // Rows are the texts after the "판매잔수" header and before the last text ahead of "출력".
            // For example, [..., "판매잔수", "카페라떼", "1잔", "아메리카노", "1잔", notice, "출력"] gives the four
            // middle texts.
            return headerTexts(screen).let { it.subList(it.indexOf("판매잔수") + 1, it.indexOf("출력") - 1) }
        }
        waitUntil { rows().contains("아메리카노") }
        // two days ago sold no disposable cup; the list starts empty (a kept list holds its first row in place)
        clickCompose(screen, "그제")
        // The wait must see the list empty, which proves the earlier rows were replaced and not
        // kept.
        waitUntil { rows().isEmpty() }
        // what the date-range picker's confirm does
        ViewModelProvider(activity)[com.ralrarix.order.disposable.DisposableViewModel::class.java]
            .changeSearchDate(LocalDate.now().minusDays(1), LocalDate.now())
        // runCatching turns a timeout into an AssertionError that shows the rows actually listed.
        runCatching { waitUntil { rows() == listOf("카페라떼", "1잔", "아메리카노", "1잔") } }.onFailure { throw AssertionError("rows: ${rows()}") }
        // Bytes printed before the click are skipped, so receipt() decodes only this print. It
        // decodes them with the platform's default charset.
        val before = InnerPrinterManager.getInstance().printed.size
        clickCompose(screen, "출력")
        fun receipt() = String(InnerPrinterManager.getInstance().printed.drop(before).toByteArray())
        runCatching { waitUntil { receipt().contains("카페라떼") && receipt().contains("아메리카노") } }.onFailure { throw AssertionError(receipt()) }
    }

    @Test
    fun withNoPrinterTheDisposableReceiptSaysItCannotPrint() {
        // With printer() given no arguments, no printer is chosen, so the print button ends in the
        // toast.
        MainTestSupport.signIn()
        ServiceTestSupport.printer()
        val activity = Robolectric.buildActivity(DisposableActivity::class.java).setup().get()
        waitUntil { headerTexts(activity.binding.container).contains("출력") }
        clickCompose(activity.binding.container, "출력")
        waitUntil { ShadowToast.getTextOfLatestToast() == "일회용컵 영수증을 출력할 수 없습니다." }
    }

    /** A bonded Bluetooth printer chosen in the printer settings; returns what reaches it. */
    private fun bluetoothPrinter(): ByteArrayOutputStream {
        // The arguments turn on Bluetooth only; the device name saved next matches the bonded
        // device's name.
        MainTestSupport.fromGraph(PrinterRepository::class.java).setPrinterSetting(PrinterSettingModel(false, false, true)).getOrThrow()
        MainTestSupport.call { MainTestSupport.fromGraph(PrinterRepository::class.java).setPrinterDeviceName("카운터 프린터") }.getOrThrow()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val adapter = app.getSystemService(android.bluetooth.BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55").also { shadowOf(it).setName("카운터 프린터") }
        shadowOf(adapter).setBondedDevices(setOf(device))
        val printed = ByteArrayOutputStream()
        // Robolectric hands every RFCOMM connect the same socket
        shadowOf(device.createRfcommSocketToServiceRecord(UUID.randomUUID())).setOutputStream(object : PipedOutputStream() {
            // Both write overloads copy into printed under its lock, and nothing is written to the
            // pipe. The test reads printed under the same lock while the printing side writes.
            override fun write(b: Int) = synchronized(printed) { printed.write(b) }
            override fun write(b: ByteArray, off: Int, len: Int) = synchronized(printed) { printed.write(b, off, len) }
        })
        // The caller keeps this stream and reads what was printed from it.
        return printed
    }

    @Test
    fun detailPrintsTheReceiptOnTheBluetoothPrinter() {
        MainTestSupport.signIn()
        val printed = bluetoothPrinter()
        // the service starts the Bluetooth connection when it starts
        ServiceTestSupport.serveIntegratedService()
        // The fixed id of an order whose receipt holds a table number, a phone number, store
        // points and a total.
        val cooked = "o1000000-0000-4000-8000-000000000003"
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, OrderDetailActivity.getIntent(app, cooked)).setup().get()
        waitUntil { headerTexts(activity.binding.container).contains("치즈케이크") }

        clickCompose(activity.binding.container, "영수증 인쇄")
        waitUntil { dialog(activity, "ask_if_print")?.isResumed == true }
        confirm(dialog(activity, "ask_if_print")!!)
        // The CUT command's bytes are turned into a String so they can be compared with the
        // decoded receipt. A receipt that ends with the cut is complete.
        val cut = String(PrintFontType.CUT.fontBytes)
        // The bytes are decoded as EUC-KR, so the Korean texts can be matched.
        waitUntil { synchronized(printed) { printed.toString("EUC-KR").endsWith(cut) } }
        // the receipt: table number for an in-store order, the phone masked, the store points used, the total
        val receipt = synchronized(printed) { printed.toString("EUC-KR") }
        listOf("패스오더 주문번호 2", "테이블번호 : 5", "전화번호 : 010****2222", "매장 포인트 사용", "금액 : 5,000").forEach {
            assertTrue("$it in $receipt", receipt.contains(it))
        }
    }
}
