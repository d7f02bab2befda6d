/*
 * Shared helpers for the menu tests. They sign the owner in through MainTestSupport, open and
 * close activities, and run the main looper until a condition holds. They also find and act on
 * Compose nodes by the text they show, and read the stub server's current records. Every activity
 * built through open() is kept in opened until closeAll destroys it, so tests should end by
 * calling closeAll. The Compose helpers measure and lay out the view before each search, because
 * lazy rows exist only after a layout pass.
 */
package com.ralrarix.menu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.ralrarix.designsystem.item.ToggleItemView
import com.ralrarix.domain.usecase.auth.LoginUseCase
import com.ralrarix.menu.common.option.add.AddOptionsOfMenuActivity
import com.syledex.passorder_boss.R as AppR
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainTestSupport
import com.syledex.passorder_boss.menu.MenuManageFragment
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

// What the menu tests share: owner01 signed in against stubs/, waiting, Compose clicks, the server's lists.

/** Tall enough for every seeded row (a lazy list composes only the rows on screen). */
const val TALL = "w411dp-h1600dp"

val app: android.app.Application get() = ApplicationProvider.getApplicationContext()
/**
 * Shared by all tests in the process. open() adds to it and closeAll() empties it.
 */
private val opened = mutableListOf<ActivityController<*>>()

/** Signs owner01 in through the app's LoginUseCase (tokens, store and franchise info saved as after a login). */
fun signIn() = MainTestSupport.signIn()

/**
 * Advances the paused main looper's clock by the given time, running the tasks that fall due.
 */
fun idle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Runs the main looper (and Compose's frames) until the condition holds. */
fun waitUntil(what: String, condition: () -> Boolean) {
    // A 15-second limit in real time. Each round runs 20 ms of looper time, then sleeps 10 ms so
    // work off the main thread can progress.
    val end = System.currentTimeMillis() + 15_000
    while (!condition()) {
        idle(20)
        // The latest toast is included, since it often tells why the expected state never came.
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
        Thread.sleep(10)
    }
}

/**
 * Only the latest toast is compared. A toast with the same text left from an earlier step matches
 * at once.
 */
fun waitForToast(text: String) = waitUntil("toast \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

/** Opens an activity with the intent its caller builds. */
fun <A : Activity> open(type: Class<A>, intent: Intent = Intent()): A =
    Robolectric.buildActivity(type, intent.setClass(app, type)).setup().also { opened += it }.get()

fun closeAll() {
    // runCatching lets every activity be torn down even if one throws.
    opened.forEach { runCatching { it.pause().stop().destroy() } }
    opened.clear()
    idle(100)
}

/**
 * The Menu tab, shown in a Hilt activity of this package (its fragments need a Hilt host; in the
 * app that is the main screen, outside this package).
 */
fun menuTab(): MenuManageFragment = MenuManageFragment().also {
    // commitNow attaches the fragment at once, so its view exists before idle() runs its first
    // work.
    open(AddOptionsOfMenuActivity::class.java).supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    idle()
}

/** The tab's current content once its view is up. */
inline fun <reified F : Fragment> MenuManageFragment.shown(): F {
    // Waits until the fragment in the tab's container is of the wanted type and has a view, then
    // returns it.
    waitUntil(F::class.java.simpleName) { (childFragmentManager.findFragmentById(AppR.id.category_container) as? F)?.view != null }
    return childFragmentManager.findFragmentById(AppR.id.category_container) as F
}

/**
 * The same wait as shown(), for a child fragment found by its tag, such as a bottom sheet.
 */
inline fun <reified F : Fragment> Fragment.child(tag: String): F {
    waitUntil(tag) { (childFragmentManager.findFragmentByTag(tag) as? F)?.view != null }
    return childFragmentManager.findFragmentByTag(tag) as F
}

/**
 * The same wait for a fragment added by tag to the activity, such as a confirmation dialog.
 */
inline fun <reified F : Fragment> FragmentActivity.shown(tag: String): F {
    waitUntil(tag) { (supportFragmentManager.findFragmentByTag(tag) as? F)?.view != null }
    return supportFragmentManager.findFragmentByTag(tag) as F
}

/** The semantics after a measure and layout pass: under Robolectric nothing draws, so lazy rows appear only then. */
private fun ComposeView.root(): SemanticsNode =
    (getChildAt(0) as RootForTest).apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode

/**
 * Depth-first with each parent before its children, so firstOrNull below finds the outermost match
 * first.
 */
private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

/**
 * Matches whole text only, either one of the node's Text entries or its editable text, such as a
 * text field's content.
 */
private fun SemanticsNode.shows(label: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
    config.getOrNull(SemanticsProperties.EditableText)?.text == label

/**
 * Every text and editable text on screen, in depth-first order. It is used for presence checks and
 * error messages.
 */
fun ComposeView.texts(): List<String> = root().all().flatMap { n ->
    n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
}

/**
 * Throws with the full list of texts when no node shows the label, so a failed lookup shows what
 * was on screen.
 */
private fun ComposeView.node(label: String) = root().all().firstOrNull { it.shows(label) } ?: throw AssertionError("no \"$label\" in ${texts()}")

fun ComposeView.waitFor(label: String) = waitUntil("\"$label\" on screen") { root().all().any { it.shows(label) } }

/** Clicks the node showing this text, or its clickable parent. */
fun ComposeView.click(label: String) {
    var node = node(label)
    // Climbs from the text node to the nearest ancestor with an OnClick action. A label with no
    // clickable ancestor fails.
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: throw AssertionError("\"$label\" is not clickable")
    node.config[SemanticsActions.OnClick].action?.invoke()
    idle(100)
}

/** Types into the text field showing this hint or text. */
fun ComposeView.type(label: String, text: String) {
    var node = node(label)
    // Climbs in the same way to the nearest ancestor that accepts SetText.
    while (node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent ?: throw AssertionError("\"$label\" is no text field")
    node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
    idle(100)
}

/** Clicks the button beside a row's name (a category's, menu's or option group's setting button, a group's check box). */
fun ComposeView.clickRowButton(label: String) {
    var path = node(label)
    while (true) {
        val parent = path.parent ?: throw AssertionError("no button beside \"$label\"")
        // Searches the parent's other children and their descendants, but not the label's own
        // branch. For example, if a name and its button share a parent, the button is found in the
        // first round. Otherwise the search climbs one level and tries again.
        val button = parent.children.filter { it.id != path.id }.flatMap { it.all() }
            .firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        if (button != null) {
            button.config[SemanticsActions.OnClick].action?.invoke()
            // idle() returns Unit, so this runs the looper and leaves the loop in one step.
            return idle()
        }
        path = parent
    }
}

fun click(view: View) {
    view.performClick()
    idle()
}

/** Flips a sheet's toggle row as a tap on its switch does. */
fun toggle(item: ToggleItemView) = click(item.binding.toggle)

/** Presses the confirm button of the BasicDialog shown under this tag. */
fun FragmentActivity.confirm(tag: String) = click(shown<DialogFragment>(tag).requireView().findViewById(com.ralrarix.ui.R.id.btnConfirm)!!)

/** A record of the seeded store's list (menu_categories, menus, option_groups, options) as the server holds it now. */
fun server(list: String, name: String): JsonObject? = TestBackend.server.data().getAsJsonArray(list).map { it.asJsonObject }
    .firstOrNull { it.get("store_identifier")?.toString()?.contains("s1000000-0000-4000-8000-000000000001") == true && it.get("name")?.asString == name }
