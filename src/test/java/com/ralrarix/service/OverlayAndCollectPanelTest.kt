/*
 * Robolectric tests of the service's floating buttons and the collect panel, in a landscape tablet
 * configuration. Each test signs in, allows drawing over other apps, starts IntegratedService and
 * opens the main screen. openPanel then taps the floating collect button and waits for the store
 * collect manager to attach its panel window. The panel is driven by tapping texts across all
 * windows, by raw touch events, or by invoking semantics actions directly, with the main looper
 * idled for transitions. Results are checked against the backend's offline collectings and point
 * histories, the printed slips, the panel's texts and the started activities. The service is kept
 * in a field so that teardown can detach the panel before the main screen closes.
 */
package com.ralrarix.service

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.domain.repository.PrinterRepository
import com.ralrarix.service.ServiceTestSupport.clickInWindows
import com.ralrarix.service.ServiceTestSupport.windowRoots
import com.ralrarix.service.ServiceTestSupport.windowView
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainTestSupport
import com.syledex.passorder_boss.main.MainTestSupport.app
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.ShadowSettings

/**
 * The floating buttons and the collect panel they open, on the
 * tablet the app runs on (the panel is 628dp tall in portrait, 628 by 320dp in landscape; on
 * Robolectric's default 470dp screen its window cuts off the keypad's last row).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class OverlayAndCollectPanelTest {
    /**
     * This is set by showFloatingButtons. It stays null if a test fails before starting the
     * service, and close tolerates that.
     */
    private var service: IntegratedService? = null

    /** The panel is closed first: its NavHost keeps the main screen's ViewModelStore, which closing that screen clears. */
    @After fun close() {
        // The panel is detached only while it is attached, so a panel that already closed by
        // itself is left alone.
        service?.storeCollectManager?.takeIf { it.isAttached }?.detach()
        MainTestSupport.closeAll()
    }

    /** Taps [label] (the last one with [last]: the panel's tab bar shows "적립" too) once the panel shows it. */
    private fun tapWhenShown(label: String, last: Boolean = false) = waitUntil { runCatching { clickInWindows(label, last) }.isSuccess }

    /** A tap as a touch listener or Compose gets it (down, then up). */
    private fun tap(view: View, x: Float = 5f, y: Float = 5f) {
        // Both events share the same down time, and the up is stamped 50 ms later, so together
        // they read as a short tap.
        val now = SystemClock.uptimeMillis()
        // Coordinates are relative to the view, so the default of 5,5 lands just inside its
        // top-left corner.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // 300 ms of main-looper time lets the click handling and short animations finish before
        // the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * Each call reads the backend data afresh.
     */
    private fun offlineCollectings() = TestBackend.server.data().getAsJsonArray("offline_collectings").map { it.asJsonObject }

    /**
     * first throws if no collecting has the given id.
     */
    private fun offlineCollecting(id: String) = offlineCollectings().first { it.get("identifier").asString == id }

    /** The panel's window (its confirm dialog is Views, its screens Compose). */
    private fun panel(): View = windowRoots().first { it.findViewById<View>(R.id.groupDialog) != null }

    /** The panel's Compose screen, laid out (see ServiceTestSupport.clickInWindows). */
    private fun panelScreen(): ComposeView = panel().findViewById<ComposeView>(R.id.container)!!
        .also { (it.getChildAt(0) as RootForTest).measureAndLayoutForTest() }

    /** Signs in and opens the main screen with the service's floating buttons over it. */
    private fun showFloatingButtons(): IntegratedService {
        MainTestSupport.signIn(allDay = true)
        ServiceTestSupport.setting()
        // Overlay permission is granted before the service starts, because the floating buttons
        // are windows drawn over the main screen.
        ShadowSettings.setCanDrawOverlays(true)
        // The service is kept in the field so that teardown can reach its collect manager.
        val service = ServiceTestSupport.serveIntegratedService().get().also { this.service = it }
        MainTestSupport.openMain()
        return service
    }

    /** Taps the collect button of the floating buttons over the main screen: the panel opens. */
    private fun openPanel(): IntegratedService {
        val service = showFloatingButtons()
        // windowView returns null until the button's window exists, which is why a safe call is
        // used.
        waitUntil { windowView(R.id.btnAddPoint)?.isShown == true }
        // The button is tapped with touch events, the way a touch listener receives them.
        tap(windowView(R.id.btnAddPoint)!!)
        // The panel is open once the manager reports it is attached.
        waitUntil { service.storeCollectManager.isAttached }
        return service
    }

    /** Enters an amount on the panel's keypad and goes on by phone: the offline collecting is created on the server. */
    private fun createCollecting(vararg keys: String): JsonObject {
        // Counting first lets the wait below detect exactly the one new record.
        val before = offlineCollectings().size
        (keys.toList() + "휴대전화로").forEach(::tapWhenShown)
        waitUntil { offlineCollectings().size > before }
        // the amount screen fades out (navigation's transition) before the next keypad is used
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The array's last entry is the record whose arrival made the count grow.
        return offlineCollectings().last()
    }

    /** Opens the panel's history and searches it by the phone's last [digits]. */
    private fun searchHistoryByPhone(vararg digits: String) {
        openPanel()
        tapWhenShown("적립내역")
        // This retries until the history's search control is on screen, laying the panel out again
        // on every try.
        waitUntil { runCatching { MainTestSupport.clickCompose(panelScreen(), "검색") }.isSuccess }
        // Each digit is typed on the panel's keypad.
        digits.forEach(::tapWhenShown)
    }

    /** Taps the clickable (an icon, no text) that comes last before the text containing [text] on the panel's screen. */
    private fun tapIconBefore(text: String) {
        // icon holds the last clickable seen before the text. The walk overwrites it as it goes,
        // so it ends as the nearest one that precedes the text in tree order.
        var icon: SemanticsNode? = null
        fun walk(n: SemanticsNode): Boolean {
            // Returning true stops the whole walk, because any short-circuits the remaining
            // siblings at every level.
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text) } == true) return true
            // A node is recorded before its children are visited, so a clickable ancestor of the
            // text is chosen if no other clickable comes between them.
            if (n.config.getOrNull(SemanticsActions.OnClick) != null) icon = n
            return n.children.any(::walk)
        }
        try {
            // Each retry lays out the screen again and walks the tree from its root until the text
            // turns up.
            waitUntil { walk((panelScreen().getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode) }
        } catch (e: AssertionError) {
            throw AssertionError("no \"$text\" in ${MainTestSupport.headerTexts(panelScreen())}")
        }
        // The click action is invoked directly, so the icon's bounds do not matter. If no
        // clickable came before the text, icon is null and this throws.
        icon!!.config[SemanticsActions.OnClick].action!!.invoke()
        // One second of looper time lets the screen that the icon opens settle before the next
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun collectButtonOpensThePanelWhereAPhoneCollectIsSavedAndTheDoneScreenCloses() {
        val service = openPanel()
        // The keys enter 1000, and the collecting is created when the phone step is chosen.
        val created = createCollecting("1", "0", "0", "0").get("identifier").asString

        // The number is entered key by key, with the prefix as one key.
        listOf("010", "1", "2", "3", "4", "5", "6", "7", "8").forEach(::tapWhenShown)
        // last = true picks the screen's confirm button rather than the tab bar's label with the
        // same text.
        tapWhenShown("적립", last = true)
        waitUntil { offlineCollecting(created).get("status").asString == "COLLECTED" }
        // the completion screen closes the panel after its delay
        waitUntil(timeoutMs = 30_000) { !service.storeCollectManager.isAttached }
    }

    /** With the main screen in front the overlay says so (접어두기), and the bell opens the POS app. */
    @Test
    fun inFrontTheBellOpensThePosApp() {
        // An external launcher activity is registered so that starting it resolves through the
        // package manager.
        val pos = android.content.ComponentName("com.kicc.easypos.tablet", "com.kicc.easypos.tablet.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(pos)
        shadowOf(app.packageManager).addIntentFilterForActivity(pos, android.content.IntentFilter(android.content.Intent.ACTION_MAIN)
            .apply { addCategory(android.content.Intent.CATEGORY_LAUNCHER) })
        // Android creates the manifest's providers when the process starts; Robolectric only when one is asked for,
        // and it keeps a class's statics from test to test, so only this test starts the process lifecycle
        org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // The main screen is in front here, and that state decides the overlay's label.
        showFloatingButtons()
        waitUntil { windowView(R.id.passorderBtn)?.isShown == true }
        // A further second lets the overlay update its label after the main screen comes to the
        // front.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("접어두기", (windowView(R.id.txtPassorderBtn) as android.widget.TextView).text)
        tap(windowView(R.id.passorderBtn)!!)
        // The tap must start exactly the registered component.
        assertEquals(pos, shadowOf(app).nextStartedActivity.component)
    }

    /** On the phone screen's search, the member found by the last digits 2222 is the one collected to. */
    @Test
    fun aCustomerSearchedByTheLastDigitsIsCollectedTo() {
        openPanel()
        val created = createCollecting("1", "0", "0", "0").get("identifier").asString
        // the search icon above the phone screen's "1,000P를 적립할게요."
        tapIconBefore("적립할게요")
        // The customer search matches by the phone's last four digits.
        listOf("2", "2", "2", "2").forEach(::tapWhenShown)
        // The result row shows the member's name, phone and points as one text, and tapping it
        // picks that member.
        tapWhenShown("김고객 | 010-1111-2222 | 175P")
        tapWhenShown("적립", last = true)
        waitUntil { offlineCollecting(created).get("status").asString == "COLLECTED" }
        // The completed collecting links to a point history, whose user must be the member that
        // was searched.
        val history = offlineCollecting(created).get("_point_history_identifier").asString
        assertEquals("c1000000-0000-4000-8000-000000000001", TestBackend.server.data().getAsJsonArray("point_histories")
            .map { it.asJsonObject }.first { it.get("point_history_identifier").asString == history }.get("user_identifier").asString)
    }

    /**
     * "출력" prints the reward slip on the printer the settings choose (the POS broadcast), as the
     * store's policy (QR) says: the QR's link to the new collecting, not its code.
     */
    @Test
    fun printingASlipSendsTheQrOfThePolicyToThePrinter() {
        openPanel()
        // The printer is set after the panel opens, which still works because the slip is printed
        // only at the tap below.
        ServiceTestSupport.printer(broadCast = true)
        // the printer-type screen stores the chosen printer's name with it; the slip is refused without one
        MainTestSupport.call { MainTestSupport.fromGraph(PrinterRepository::class.java).setPrinterDeviceName("printer") }.getOrThrow()
        val before = offlineCollectings().size
        // Here the amount goes straight to the print button instead of the phone step, and a
        // collecting is still created.
        listOf("1", "0", "0", "0", "출력").forEach(::tapWhenShown)
        waitUntil { ServiceTestSupport.kiccPrints().isNotEmpty() }
        // Exactly one new collecting must exist, and the last one is the one behind the slip.
        val created = offlineCollectings().also { assertEquals(before + 1, it.size) }.last()
        // single fails the test if more than one slip was printed.
        val slip = ServiceTestSupport.kiccPrints().single()
        // The slip is passed as the message, so a failure shows the whole printed text.
        assertTrue(slip, slip.contains(created.get("identifier").asString) && slip.contains("QR 코드 스캔"))
        assertTrue(slip, !slip.contains(created.get("authentication_code").asString))
    }

    /** The point rule: with the store's rate applied (5%) the entered price becomes points, 10,000 a 500. */
    @Test
    fun theStoreRateTurnsAnEnteredPriceIntoPoints() {
        openPanel()
        // The rate toggle is tapped before the amount is typed, so the entry is converted: 10000
        // at 5% gives 500.
        tapWhenShown("적립률 적용(5%)")
        assertEquals(500, createCollecting("1", "0", "0", "0", "0").get("amount").asInt)
    }

    /** The history searched by phone, a reward's detail and its cancel. */
    @Test
    fun historySearchedByPhoneOpensARewardWhoseCancelRevokesItsOfflineCollect() {
        searchHistoryByPhone("5", "5", "5", "5")
        // the non-member 010-5555-6666's offline collect of two days ago, then its detail
        tapWhenShown("+500P")
        tapWhenShown("적립 취소")
        // The confirm dialog is the panel's View-based part, shown over its Compose screen.
        waitUntil { panel().findViewById<View>(R.id.containerDialog)!!.isShown }
        panel().findViewById<View>(R.id.btnConfirm)!!.performClick()
        // The seeded collecting must become revoked on the server.
        waitUntil { offlineCollecting("x1000000-0000-4000-8000-000000000001").get("status").asString == "REVOKED" }
        // After that, the detail shows its cancelled notice, read after a fresh layout.
        waitUntil { MainTestSupport.headerTexts(panelScreen()).contains("취소 처리된 적립 건입니다.") }
    }

    /** A customer's detail from the history searched by phone, with the customer's own history. */
    @Test
    fun aCustomerOfTheHistoryOpensWithItsOwnHistory() {
        searchHistoryByPhone("2", "2", "2", "2")
        // the member 010-1111-2222 (masked as the list shows it): 175 points of yesterday and 200 cancelled
        tapWhenShown("김고객 010-***1-2222")
        // The count label, the member's points and the history row's signed amount must all be on
        // screen together.
        waitUntil { MainTestSupport.headerTexts(panelScreen()).containsAll(listOf("적립내역 2건", "175P", "+175P")) }
    }

    /**
     * The date-range rule: the analysis opens on the 31 days before today; the
     * picker's "last 7 days" is today and the six days before, so it counts the collects of 1 and 2
     * days ago (one with an order of 3,500) and not the one of 10 days ago.
     */
    @Test
    fun analysisCountsTheCollectsOfThePickedRange() {
        openPanel()
        tapWhenShown("분석")
        val today = LocalDate.now()
        // The range button is found by its label, which is the default range: 31 days ago through
        // yesterday.
        tapWhenShown(SearchDateUiModel(today.minusDays(31), today.minusDays(1)).toString())
        tapWhenShown("지난 7일")
        // The apply button's text combines the chosen range with the apply label. With today as T,
        // the range reads T-6 through T.
        tapWhenShown("${SearchDateUiModel(today.minusDays(6), today)} / 적용")
        // The wait ends only when the screen shows the new range and the in-range order total
        // together.
        waitUntil { MainTestSupport.headerTexts(panelScreen()).containsAll(listOf(SearchDateUiModel(today.minusDays(6), today).toString(), "3500")) }
    }

    /** The customer display on a second screen, where the customer enters the phone and confirms. */
    @Test
    fun theCustomerEntersThePhoneOnTheCustomerDisplay() {
        // With one display added, it gets id 1, which is the display the presentation is expected
        // on.
        ShadowDisplayManager.addDisplay("w1024dp-h600dp")
        val service = openPanel()
        val created = createCollecting("1", "0", "0", "0").get("identifier").asString
        // The customer screen appears once the collecting reaches the phone step.
        waitUntil { service.storeCollectManager.rewardDualMonitorPresentation?.isShowing == true }
        assertEquals(1, service.storeCollectManager.rewardDualMonitorPresentation!!.display.displayId)

        // the customer taps the phone field for the keypad (a disabled text field in a clickable: a real touch), enters the number and confirms
        val display = service.storeCollectManager.rewardDualMonitorPresentation!!.findViewById<ComposeView>(R.id.container)!!
        // This finds the first node, depth-first, whose text is empty, which is the still-empty
        // phone field.
        fun empty(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.isEmpty() } == true) n else n.children.firstNotNullOfOrNull(::empty)
        // Layout is forced so the bounds are real. The touch goes to the centre of the field's
        // bounds in root coordinates.
        val field = empty((display.getChildAt(0) as RootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)!!.boundsInRoot.center
        tap(display, field.x, field.y)
        // the display's window is the last one
        listOf("010", "1", "2", "3", "4", "5", "6", "7", "8", "확인").forEach { tapWhenShown(it, last = true) }
        // The customer's confirm completes the collecting on the server.
        waitUntil { offlineCollecting(created).get("status").asString == "COLLECTED" }
        // != true also ends the wait when the presentation is gone and the value is null.
        waitUntil { service.storeCollectManager.rewardDualMonitorPresentation?.isShowing != true }
    }
}
