/*
 * Shared helpers for the printer and setting tests. They sign in against the test backend, click
 * views and then advance the paused main looper, wait for a tagged dialog fragment to have a view,
 * and walk a ComposeView's unmerged semantics tree to find nodes such as switches. signIn must run
 * before anything that needs the backend or a signed-in user, because it starts the backend and
 * stubs the service bind before logging in. press and dialog rely on click and waitUntil so the
 * main looper runs the UI work that each step causes.
 */
package com.ralrarix.printer

import android.content.ComponentName
import android.os.Binder
import android.os.Looper
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ralrarix.domain.repository.AuthRepository
import com.ralrarix.domain.usecase.auth.LoginUseCase
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainTestSupport.app
import com.syledex.passorder_boss.main.MainTestSupport.call
import com.syledex.passorder_boss.main.MainTestSupport.fromGraph
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** What the printer and setting tests share: signing in as a kind of user, dialog clicks and switches (the rest: MainTestSupport). */
object PrinterTestSupport {
    const val STORE_NAME = "한빛커피 역삼점"

    /**
     * Signs the seeded owner (a chief manager) in through the app's LoginUseCase; another [kind] then
     * stands in the app's stored user type (token/kind), as after another staff member's sign-in.
     */
    fun signIn(kind: String = "c") {
        // The backend is started first, because the login call below goes to it.
        TestBackend.start()
        // binding IntegratedService answers with a plain binder (no service object), as Robolectric runs no service by itself
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, "com.ralrarix.service.IntegratedService"), Binder())
        // MainTestSupport.call with getOrThrow makes a failed login fail the test here, rather
        // than surfacing later as a missing user.
        call { LoginUseCase(fromGraph(AuthRepository::class.java))("owner01", "pass1234!", false) }.getOrThrow()
        // The default kind leaves the preference as the login wrote it. commit, not apply, writes
        // synchronously, so code that reads the kind right after sees the new value.
        if (kind != "c") app.getSharedPreferences("token", 0).edit().putString("kind", kind).commit()
    }

    fun click(view: View) {
        // performClick returns false when no click listener was called, so a view without one
        // fails the test instead of being ignored silently.
        if (!view.performClick()) fail("not clickable: $view")
        // Advancing the paused main looper by 100 ms lets posted work and short delays after the
        // click run before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    fun dialog(activity: FragmentActivity, tag: String): DialogFragment {
        // The wait is for the dialog's view, not just the fragment. The fragment can be found by
        // tag before its view exists, and press calls requireView.
        waitUntil { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** Presses a BasicDialog's confirm (or cancel) button. */
    fun press(dialog: DialogFragment, confirm: Boolean = true) =
        click(dialog.requireView().findViewById<View>(if (confirm) com.ralrarix.ui.R.id.btnConfirm else com.ralrarix.ui.R.id.btnCancel)!!)

    /**
     * The ComposeView's first child is the Compose host that implements RootForTest. The unmerged
     * tree keeps child nodes separate, so text merged into a clickable parent can still be matched
     * on its own.
     */
    private fun root(view: ComposeView) = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode

    /**
     * The walk is depth-first with the parent before its children, so matches come back in tree
     * order. An empty list means nothing matched.
     */
    fun nodes(view: ComposeView, match: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (match(node)) found += node
            node.children.forEach(::walk)
        }
        walk(root(view))
        return found
    }

    /** The n-th switch (toggleable node) of a Compose screen. */
    fun switch(view: ComposeView, n: Int): SemanticsNode =
        nodes(view) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[n]
}
