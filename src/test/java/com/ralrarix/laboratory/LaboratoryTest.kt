/*
 * Drives the laboratory screen's Compose content through its semantics tree: find locates the
 * toggle, sliders collects every node with a SetProgress action, and actions are invoked directly.
 * It checks that the sliders stay disabled until the custom-size switch is on and that setting a
 * slider updates its label. It also checks that a second activity's ModifyFontSizeViewModel reads
 * back the saved size and flag. Sign-in runs first so the preview header can show the signed-in
 * store.
 */
package com.ralrarix.laboratory

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.ViewModelProvider
import com.ralrarix.ui.viewModel.ModifyFontSizeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.syledex.passorder_boss.main.MainTestSupport
import com.syledex.passorder_boss.main.MainTestSupport.headerTexts as texts
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil

/** The laboratory's main-screen font sizes, previewed, saved, and read back by the main screen's view model. */
@RunWith(RobolectricTestRunner::class)
class LaboratoryTest {

    /**
     * The store name in the preview comes from the signed-in account, so every run starts signed
     * in.
     */
    @Before
    fun signIn() = MainTestSupport.signIn()

    @Test
    fun customSizesArePreviewedSavedAndReadByTheMainScreen() {
        val activity = Robolectric.buildActivity(LaboratoryActivity::class.java).setup().get()
        val screen = activity.binding.container
        // the preview header shows the signed-in store, not the sample one
        waitUntil { texts(screen).contains("한빛커피 역삼점") }
        // The sample name must be gone, not merely joined by the real one.
        assertFalse(texts(screen).contains("독도는 우리땅"))

        // sliders follow the switch: disabled until the custom size is on
        assertTrue(sliders(screen).all { it.config.getOrNull(SemanticsProperties.Disabled) != null })
        // The switch is the first node with a ToggleableState, found depth-first.
        val switch = find(root(screen)) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }!!
        // Invokes the node's click action straight from the semantics tree, with no touch event.
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        // Disabled is a flag property: its presence means disabled, so once no slider has it, all
        // of them are enabled.
        waitUntil { sliders(screen).none { it.config.getOrNull(SemanticsProperties.Disabled) != null } }

        // the first slider is the tab font size (10..120); its value label follows at once
        sliders(screen).first().config[SemanticsActions.SetProgress].action!!.invoke(77f)
        // The value 77 must appear among the texts shown once the slider is set.
        waitUntil { texts(screen).contains("77") }

        // a new screen (the main screen's view model class) reads what was saved
        val next = Robolectric.buildActivity(LaboratoryActivity::class.java).setup().get()
        // The view model is scoped to the new activity, so its value has to come from what was
        // saved, not from the first activity's state.
        val saved = ViewModelProvider(next)[ModifyFontSizeViewModel::class.java]
        waitUntil { saved.fontSize.value.tabFontSize == 77 }
        assertTrue(saved.fontSize.value.isUseCustomFont)
        // The new screen's switch also starts in the on state.
        assertEquals(ToggleableState.On, find(root(next.binding.container)) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }!!
            .config[SemanticsProperties.ToggleableState])
    }

    /**
     * The ComposeView's first child is taken as the compose root. Its unmerged tree keeps every
     * node, so the switch and sliders are reachable as themselves rather than merged into a
     * parent.
     */
    private fun root(view: ComposeView) = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode

    /**
     * Searches depth-first in pre-order, checking the node itself and then each child subtree in
     * turn; returns null when nothing matches.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    /**
     * Collects every matching node in pre-order, so first() is the first slider in tree order.
     */
    private fun sliders(view: ComposeView): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.SetProgress) != null) found += node
            node.children.forEach(::walk)
        }
        walk(root(view))
        return found
    }
}
