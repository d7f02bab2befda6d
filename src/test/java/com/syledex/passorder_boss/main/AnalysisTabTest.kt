/*
 * Selects the Analysis tab on the main screen and checks that the QR dialog's open-page button
 * fires a view intent for the owner web page. It then closes the dialog through the body's own
 * button and checks that the tab bar went back to the tab selected before.
 */
package com.syledex.passorder_boss.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.syledex.passorder_boss.main.MainTestSupport.dialog
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import com.syledex.passorder_boss.main.adapter.MainPage
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Analysis tab opens the QR dialog of the owner web page; closing it returns to the tab before. */
@RunWith(RobolectricTestRunner::class)
class AnalysisTabTest {
    @After fun close() = MainTestSupport.closeAll()

    @Test
    fun qrDialogOpensThePageAndClosesBackToTheTabBefore() {
        MainTestSupport.signIn()
        val activity = MainTestSupport.openMain().get()
        val tabs = activity.binding.tabMain
        // Menu is selected first so that there is a known previous tab for the close to return to.
        tabs.getTabAt(MainPage.MENU.ordinal)!!.select()
        tabs.getTabAt(MainPage.ANALYSIS.ordinal)!!.select()
        // The dialog fragment is added asynchronously; waiting for its view means findViewById
        // below has a view to search.
        waitUntil { dialog(activity, "analysisQR")?.view != null }
        val qr = dialog(activity, "analysisQR")!!.requireView()

        qr.findViewById<View>(com.ralrarix.analysis.R.id.btnOpenWebPage)!!.performClick()
        // Robolectric records the started activity instead of starting it, and nextStartedActivity
        // returns that intent for inspection.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://ceo.orderhub.example/", page.dataString)

        // the dialog body's own close button (the dialog frame's one is hidden: not cancelable)
        qr.findViewById<ViewGroup>(com.ralrarix.ui.R.id.layoutContainer)!!
            .findViewById<View>(com.ralrarix.analysis.R.id.btnClose)!!.performClick()
        // Lets the dismissal and the tab change posted by the click run on the main looper before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertNull(dialog(activity, "analysisQR"))
        // Back on Menu rather than Analysis, the tab that was selected before the dialog opened.
        assertEquals(MainPage.MENU.ordinal, tabs.selectedTabPosition)
    }
}
