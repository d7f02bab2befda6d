/*
 * Checks the alarm history under Robolectric. After sign-in the repository reports unread alarms;
 * opening AlarmActivity shows the sold-out alarms and clears that flag; tapping kind labels swaps
 * the list. The helpers read the Compose semantics tree of the screen's first container child.
 * texts gathers every text, and click finds a node by its text and fires the nearest OnClick.
 */
package com.ralrarix.alarm

import android.content.Intent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.ralrarix.business_hour.BusinessHourTestSupport
import com.syledex.passorder_boss.main.MainTestSupport.call
import com.syledex.passorder_boss.main.MainTestSupport.fromGraph
import com.ralrarix.business_hour.BusinessHourTestSupport.idle
import com.ralrarix.business_hour.BusinessHourTestSupport.waitFor
import com.ralrarix.domain.repository.AlarmRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The alarm history, opened as the main screen's header opens it, against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class AlarmJobTest {

    @Test
    fun alarmHistory_byKind_readFromTheServer_andMarkedRead() {
        BusinessHourTestSupport.signIn()
        val alarms = fromGraph(AlarmRepository::class.java)
        // This precondition matters: without unread alarms on the server, the assertFalse below
        // would prove nothing.
        assertEquals(true, call { alarms.checkIsNeedReadAlarm() }.getOrThrow())

        val activity = Robolectric.buildActivity(AlarmActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), AlarmActivity::class.java)).setup().get()
        waitFor("the sold-out alarms") { "레몬에이드가 3일째 품절 상태입니다." in texts(activity) }
        assertFalse(call { alarms.checkIsNeedReadAlarm() }.getOrThrow())

        click(activity, NoticeAlarmType.STORE_OPEN.text)
        waitFor("the other kind (none on the server)") { "알림이 없습니다." in texts(activity) }
        click(activity, NoticeAlarmType.MENU_SOLD_OUT.text)
        waitFor("the sold-out alarms again") { "품절 알림" in texts(activity) }
    }

    /** The screen's semantics, laid out first (Robolectric does not draw, which would lay out a recomposed list). */
    private fun root(activity: AlarmActivity): SemanticsNode =
        (activity.binding.container.getChildAt(0) as RootForTest).apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode

    private fun texts(activity: AlarmActivity): List<String> {
        val found = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            // SemanticsProperties.Text holds a list per node, so every entry is added; children
            // are walked depth first.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
            node.children.forEach(::walk)
        }
        walk(root(activity))
        return found
    }

    private fun click(activity: AlarmActivity, label: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        // fail always throws, so the cast to Nothing only makes the elvis branch type-check as a
        // SemanticsNode.
        var node = find(root(activity)) ?: fail("no \"$label\"") as Nothing
        // The node with the text is often not the clickable one, so parents are climbed to the
        // first node with OnClick. The !! throws if the root is passed without finding one.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action?.invoke()
        // Lets the click's effects run before the next lookup; the waitFor calls still poll for
        // the outcome.
        idle(200)
    }
}
