/*
 * Helpers shared by the order, service and reward tests, all acting on the one Robolectric
 * application from MainTestSupport. They save local settings and printer choices through the app's
 * own repositories. They read back what left the app: POS print broadcasts, posted notifications
 * and the fake server's order data. They also reach into every window the window manager holds, so
 * tests can find views and click Compose text in service overlays and popups as well as
 * activities.
 */
package com.ralrarix.service

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import java.time.Duration
import com.ralrarix.domain.model.printer.PrinterSettingModel
import com.ralrarix.domain.model.setting.SettingModel
import com.ralrarix.domain.repository.PrinterRepository
import com.ralrarix.domain.repository.SettingRepository
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainTestSupport
import com.syledex.passorder_boss.main.MainTestSupport.app
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** What the order, service and reward tests share. */
object ServiceTestSupport {
    /**
     * The menu identifier pushOrder puts into each new server order.
     */
    const val MENU_ID = "m1000000-0000-4000-8000-000000000001"
    /**
     * Only broadcasts with this action count as POS prints in kiccPrints.
     */
    const val KICC_ACTION = "com.kicc.easypos.tablet.SMART_ORDER_LOCAL"

    /**
     * Robolectric has no service manager: the app's bindService(IntegratedService) is answered with
     * the binder of a real IntegratedService made here, as the system would create it; the main screen
     * opened afterwards binds the same one (a second instance would handle every order twice).
     */
    fun serveIntegratedService(): ServiceController<IntegratedService> = MainTestSupport.bindServiceAsTheSystemDoes()

    /** Saves the local order settings as the setting screen does. */
    fun setting(autoAccept: Boolean = false, push: Boolean = true, sound: Boolean = true, autoPickup: Boolean = false) {
        // The arguments are positional and follow SettingModel's order, not this function's. Sound
        // comes first, then push, autoAccept and autoPickup, and the remaining arguments are fixed
        // for every test.
        val setting = SettingModel(sound, push, autoAccept, autoPickup, true, 5, false, true, true, 1)
        // getOrThrow turns a failed save into a test failure rather than a silently unchanged
        // setting.
        MainTestSupport.call { MainTestSupport.fromGraph(SettingRepository::class.java).putSetting(setting) }.getOrThrow()
    }

    /** Chooses the printers as the printer-type screen does. */
    fun printer(broadCast: Boolean = false, sunmi: Boolean = false) {
        // The third printer flag is always saved as false. getOrThrow makes a failed save fail the
        // caller.
        MainTestSupport.fromGraph(PrinterRepository::class.java)
            .setPrinterSetting(PrinterSettingModel(broadCast, sunmi, false)).getOrThrow()
    }

    /** What reached the POS through the print broadcast. */
    fun kiccPrints(): List<String> = shadowOf(app).broadcastIntents
        .filter { it.action == KICC_ACTION }
        .map { it.getStringExtra("orderPrint").orEmpty() }

    /**
     * Reads the content text of every notification the shadow NotificationManager has recorded, in
     * posting order. A notification without text gives an empty string.
     */
    fun notificationTexts(): List<String> =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .map { shadowOf(it).contentText?.toString().orEmpty() }

    /**
     * Reads the fake server's current data on each call. first throws NoSuchElementException when
     * no order has this identifier.
     */
    fun serverOrder(id: String): JsonObject = TestBackend.server.data().getAsJsonArray("orders")
        .map { it.asJsonObject }.first { it.get("identifier").asString == id }

    /**
     * The status as the server stores it, not as any screen shows it.
     */
    fun status(id: String): Int = serverOrder(id).get("status").asInt

    /** A new waiting order pushed over the relay socket; returns its id. */
    fun pushOrder(): String = TestBackend.server.pushOrder(MainTestSupport.STORE_ID, MENU_ID).get("identifier").asString

    /** Every window's root view (activities, dialogs, popups, overlays), as the window manager holds them. */
    fun windowRoots(): List<View> {
        // WindowManagerGlobal is a hidden framework singleton, so it is reached by reflection. Its
        // mViews field lists the root view of every added window.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    /** The view with this id in whichever window holds it (the service's floating buttons, say). */
    fun windowView(id: Int): View? = windowRoots().firstNotNullOfOrNull { it.findViewById<View>(id) }

    /**
     * Clicks the Compose node with this text in whichever window shows it (popups and overlays too), the
     * last one with [last]. Each Compose root is laid out first: Compose lays out a fixed-size ComposeView
     * (an overlay panel) only when it draws, which Robolectric never does.
     */
    fun clickInWindows(label: String, last: Boolean = false) {
        // The root views are captured once. A window opening during the search is not seen.
        val roots = windowRoots()
        // Walks the view tree depth first and does not descend into a Compose root. Each root is
        // measured and laid out as it is found, so its semantics tree is current.
        fun composeRoots(view: View): List<RootForTest> = when {
            view is RootForTest -> listOf(view.also { it.measureAndLayoutForTest() })
            view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // A node matches when any of its Text values equals the label exactly. The node itself is
        // checked before its children. With last, children are tried in reverse, so the final
        // matching subtree wins.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true) node
            else node.children.let { if (last) it.asReversed() else it }.firstNotNullOfOrNull(::find)
        // On a miss, the error lists every text of every Compose root (laying them out again), so
        // the failure shows what was actually on screen.
        var node = roots.flatMap(::composeRoots).let { if (last) it.asReversed() else it }.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: throw AssertionError("no \"$label\" in any window: " + roots.flatMap(::composeRoots).flatMap { root ->
                fun all(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::all)
                all(root.semanticsOwner.unmergedRootSemanticsNode)
            })
        // The Text node is often a child of the clickable element, so the search climbs parents
        // until one has an OnClick action. Reaching the root without one fails the test.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: throw AssertionError("\"$label\" is not clickable")
        // The Boolean the action returns is ignored.
        node.config[SemanticsActions.OnClick].action?.invoke()
        // Advances the main looper by 100 ms so posted work and recomposition caused by the click
        // run before the caller checks results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Waits for a Compose text starting with [text], naming what is shown when it does not come. */
    fun waitForText(view: ComposeView, text: String) = try {
        // Uses waitUntil's default timeout. On timeout, the texts shown at that moment are
        // rethrown in the message, because the plain assertion names nothing.
        MainTestSupport.waitUntil { MainTestSupport.headerTexts(view).any { it.startsWith(text) } }
    } catch (e: AssertionError) {
        throw AssertionError("no \"$text\" in ${MainTestSupport.headerTexts(view)}")
    }

    /** Every text of the views under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
