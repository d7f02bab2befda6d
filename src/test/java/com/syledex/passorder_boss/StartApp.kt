/*
 * Boots the app under Robolectric the way a device launcher would and reports what ends up on
 * screen. start brings up TestBackend, initializes Firebase and launches the manifest's launcher
 * activity. For a settle window it then keeps idling the main looper and follows each activity
 * that the current top activity starts, so the last activity reached is the one reported. texts
 * walks every visible window and prints both View texts and Compose semantics texts. Finally the
 * top activity's decor view is drawn into a bitmap and written out as a PNG.
 */
package com.syledex.passorder_boss

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not one of the tests: its name is outside surefire's patterns):
 * starts the stubs/ server, launches the app through the manifest's launcher intent as a device
 * would, follows the activities it opens while it settles, then prints the texts on the screen and
 * saves a PNG of it to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Must run before the launch, so the backend addresses are already system properties when
        // the app first reads them.
        TestBackend.start()
        val app = ApplicationProvider.getApplicationContext<GlobalApplication>()
        // on a device Firebase's init provider does this before the app starts; Robolectric runs no providers
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        var top: Activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The settle window defaults to 10000 ms and can be overridden with -Dstart.settleMs; a
        // non-numeric value makes toLong throw.
        val end = System.currentTimeMillis() + (System.getProperty("start.settleMs") ?: "10000").toLong()
        while (System.currentTimeMillis() < end) {
            // Each pass advances the main looper's clock by 100 ms, then sleeps 20 ms of real time
            // so background threads can post their results back before the next pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            // nextStartedActivity consumes the recorded intent, so each started activity is
            // launched once and becomes the new top. Only activities started by the current top
            // are followed.
            shadowOf(top).nextStartedActivity?.let { top = launch(it) }
        }
        println("== ${top.javaClass.name}")
        windows().forEach { texts(it) }
        val root = top.window.decorView
        // coerceAtLeast(1) stops createBitmap from throwing when the decor view was never laid out
        // and measures 0 by 0.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the JVM's working directory, and the target directory
        // must already exist or outputStream throws.
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== saved ${png.absolutePath}")
    }

    private fun launch(intent: Intent): Activity {
        println("== starting ${intent.component?.className}")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start, postCreate, resume and visible, so the activity returned is
        // already resumed and attached to its window.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Every window's root view (activities, dialogs), as the window manager holds them. */
    private fun windows(): List<View> {
        // WindowManagerGlobal is hidden API and is reached by reflection. Its mViews list holds
        // the root view of every window that was added, dialogs included.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        @Suppress("UNCHECKED_CAST")
        return (views as List<View>).filter { it.isShown }
    }

    private fun texts(view: View) {
        if (!view.isShown) return
        // A Compose host prints the text of every merged semantics node. The View checks below
        // still run on it, and its children are still visited if it is a ViewGroup.
        if (view is RootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).forEach { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) println(it) }
        }
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        else if (view !is ViewGroup) view.contentDescription?.takeIf { it.isNotBlank() }?.let { println("[$it]") }
        // Children are visited in index order, and the isShown check at the top cuts off hidden
        // subtrees.
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }
}
