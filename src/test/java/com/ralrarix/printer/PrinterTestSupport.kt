package com.ralrarix.printer

import android.app.Application
import android.content.ComponentName
import android.os.Binder
import android.os.Looper
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.ralrarix.domain.repository.AuthRepository
import com.ralrarix.domain.usecase.auth.LoginUseCase
import com.syledex.passorder_boss.TestBackend
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.lang.reflect.ParameterizedType
import java.time.Duration
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** What the printer and setting tests share: signing in, the app's graph, waiting, Compose and dialog clicks. */
object PrinterTestSupport {
    const val STORE_NAME = "한빛커피 역삼점"

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** A singleton of the app's Hilt graph, e.g. the bound AuthRepository. */
    fun <T> fromGraph(type: Class<T>): T {
        val component = (app as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        val field = component.javaClass.declaredFields.firstOrNull {
            (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == type
        } ?: throw AssertionError("no ${type.simpleName} in the app's graph")
        field.isAccessible = true
        val provider = field.get(component)
        @Suppress("UNCHECKED_CAST")
        return provider.javaClass.getMethod("get").apply { isAccessible = true }.invoke(provider) as T
    }

    fun <T> call(block: suspend () -> T): T {
        val future = Executors.newSingleThreadExecutor().submit<T> { runBlocking { block() } }
        waitUntil { future.isDone }
        return future.get()
    }

    /**
     * Signs the seeded owner (a chief manager) in through the app's LoginUseCase; another [kind] then
     * stands in the app's stored user type (token/kind), as after another staff member's sign-in.
     */
    fun signIn(kind: String = "c") {
        TestBackend.start()
        // binding IntegratedService answers with a plain binder (no service object), as Robolectric runs no service by itself
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, "com.ralrarix.service.IntegratedService"), Binder())
        call { LoginUseCase(fromGraph(AuthRepository::class.java))("owner01", "pass1234!", false) }.getOrThrow()
        if (kind != "c") app.getSharedPreferences("token", 0).edit().putString("kind", kind).commit()
    }

    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (System.currentTimeMillis() > end) fail("timed out waiting")
            Thread.sleep(10)
        }
    }

    fun click(view: View) {
        if (!view.performClick()) fail("not clickable: $view")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    fun dialog(activity: FragmentActivity, tag: String): DialogFragment {
        waitUntil { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** Presses a BasicDialog's confirm (or cancel) button. */
    fun press(dialog: DialogFragment, confirm: Boolean = true) =
        click(dialog.requireView().findViewById<View>(if (confirm) com.ralrarix.ui.R.id.btnConfirm else com.ralrarix.ui.R.id.btnCancel)!!)

    private fun root(view: ComposeView) = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode

    fun nodes(view: ComposeView, match: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (match(node)) found += node
            node.children.forEach(::walk)
        }
        walk(root(view))
        return found
    }

    fun texts(view: ComposeView): List<String> =
        nodes(view) { it.config.getOrNull(SemanticsProperties.Text) != null }
            .flatMap { n -> n.config[SemanticsProperties.Text].map { it.text } }

    /** Clicks the Compose node showing this text (or its clickable parent). */
    fun clickCompose(view: ComposeView, text: String) {
        var node = nodes(view) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .firstOrNull() ?: throw AssertionError("no \"$text\" in ${texts(view)}")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: throw AssertionError("\"$text\" is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The n-th switch (toggleable node) of a Compose screen. */
    fun switch(view: ComposeView, n: Int): SemanticsNode =
        nodes(view) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[n]
}
