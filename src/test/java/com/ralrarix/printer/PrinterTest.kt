/*
 * Drives the printer setting screens under Robolectric after a sign-in, then checks what they
 * saved by reading it back through the app's use cases, SharedPrefHelper and the app's
 * BluetoothManager. The font tests open ModifyPrinterFontActivity, tap a section row, choose in
 * the "PrinterFontPicker" dialog and confirm or close it. The coupon test walks the status
 * dialog's view tree to its ComposeView and clicks a status text. The Bluetooth tests first seed
 * the saved printer setting, the permissions, the adapter state and one bonded device through
 * `bluetooth`, then open ModifyPrinterTypeActivity and invoke its Compose switches by index.
 */
package com.ralrarix.printer

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import com.ralrarix.common.model.event.EventHostStatusType
import com.ralrarix.common.model.printer.PrintFontType
import com.ralrarix.common.model.printer.PrintSectionType
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.domain.usecase.printer.GetPrinterFontUseCase
import com.ralrarix.domain.usecase.printer.GetPrinterSettingUseCase
import com.ralrarix.domain.usecase.printer.SetPrinterSettingUseCase
import com.ralrarix.domain.model.printer.PrinterSettingModel
import com.syledex.passorder_boss.main.MainTestSupport
import com.syledex.passorder_boss.main.MainTestSupport.app
import com.ralrarix.printer.PrinterTestSupport.click
import com.syledex.passorder_boss.main.MainTestSupport.clickCompose
import com.ralrarix.printer.PrinterTestSupport.dialog
import com.syledex.passorder_boss.main.MainTestSupport.fromGraph
import com.ralrarix.printer.PrinterTestSupport.press
import com.ralrarix.printer.PrinterTestSupport.switch
import com.syledex.passorder_boss.main.MainTestSupport.headerTexts as texts
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import com.ralrarix.printer.modify.font.ModifyPrinterFontActivity
import com.ralrarix.printer.type.ModifyPrinterTypeActivity
import com.ralrarix.ui.manager.BluetoothManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowToast

/** Receipt fonts and the coupon-print button; printer output and the Bluetooth device. */
@RunWith(RobolectricTestRunner::class)
class PrinterTest {
    /**
     * Runs before every test, so each screen opens with a signed-in user.
     */
    @Before fun signIn() = PrinterTestSupport.signIn()

    /**
     * The rows are not filled when `setup()` returns, so this waits until the first row's font
     * label has text. Reading a row earlier would see an empty label.
     */
    private fun fontScreen(): ModifyPrinterFontActivity =
        Robolectric.buildActivity(ModifyPrinterFontActivity::class.java).setup().get().also { a ->
            waitUntil { a.binding.layoutScroll.getChildAt(0).findViewById<TextView>(R.id.txtPrintFont)!!.text.isNotEmpty() }
        }

    /**
     * Rows are the scroll layout's direct children. Row 0 is the TITLE section, and the coupon row
     * sits right after the sections, at index `PrintSectionType.values().size`.
     */
    private fun row(activity: ModifyPrinterFontActivity, i: Int): View = activity.binding.layoutScroll.getChildAt(i)

    /**
     * The `!!` throws when a row has no txtPrintFont view. The coupon row reuses this view to show
     * its status text.
     */
    private fun font(row: View) = row.findViewById<TextView>(R.id.txtPrintFont)!!.text.toString()

    /**
     * Depth-first search for the first TextView whose text matches exactly. It returns null when
     * no view matches, which lets a test assert that an option is absent.
     */
    private fun textView(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun sectionFontIsPickedSavedAndReadByThePrinting() {
        val activity = fontScreen()
        assertEquals(PrintSectionType.TITLE.sectionName, row(activity, 0).findViewById<TextView>(R.id.txtPrintSection)!!.text)
        click(row(activity, 0))
        val picker = dialog(activity, "PrinterFontPicker")
        // The click goes to the label's parent view, the option's container, not to the TextView
        // itself.
        click(textView(picker.requireView(), PrintFontType.FONT_ENLARGE.fontName)!!.parent as View)
        // Confirms the picker. The row label changes only after this, so the next line waits for
        // it.
        press(picker)

        waitUntil { font(row(activity, 0)) == PrintFontType.FONT_ENLARGE.fontName }
        // the map the print manager reads for the next bill: the picked section changed, the others kept
        val saved = MainTestSupport.call { fromGraph(GetPrinterFontUseCase::class.java)() }.getOrThrow()
        assertEquals(PrintFontType.FONT_ENLARGE, saved[PrintSectionType.TITLE])
        assertEquals(PrintFontType.FONT_DEFAULT, saved[PrintSectionType.GREETING])
        // a new screen shows the saved font
        assertEquals(PrintFontType.FONT_ENLARGE.fontName, font(row(fontScreen(), 0)))
    }

    @Test
    fun pickerOffersTheFourSizesAndClosingKeepsTheFont() {
        val activity = fontScreen()
        click(row(activity, 1))
        val picker = dialog(activity, "PrinterFontPicker")
        // Each selectable font must appear in the picker. The font name doubles as the assertion
        // message.
        PrintFontType.selectablePrintFontStyle.forEach { assertNotNull(it.fontName, textView(picker.requireView(), it.fontName)) }
        assertEquals(null, textView(picker.requireView(), PrintFontType.BOLD.fontName.ifEmpty { "-" }))
        // Selects a different size but closes with btnClose instead of confirming. Row 1 keeps
        // FONT_DEFAULT, so a selection applies only on confirm.
        click(textView(picker.requireView(), PrintFontType.FONT_WIDTH_ENLARGE.fontName)!!.parent as View)
        click(picker.requireView().findViewById<View>(com.ralrarix.ui.R.id.btnClose)!!)
        assertEquals(PrintFontType.FONT_DEFAULT.fontName, font(row(activity, 1)))
    }

    @Test
    fun couponPrintButtonStatusIsChosenFromTheShownOnes() {
        val activity = fontScreen()
        // The coupon row has no PrintSectionType of its own; it follows the last section row.
        val coupon = row(activity, PrintSectionType.values().size)
        // This row becomes visible later than the section rows, so the test waits before reading
        // it.
        waitUntil { coupon.visibility == View.VISIBLE }
        assertEquals(EventHostStatusType.IN_PROGRESS.text, font(coupon))
        click(coupon)
        val choose = dialog(activity, "couponPrintButtonVisibility")
        // Breadth-first walk over the dialog's views. Each sequence element is one level of
        // children, and `ifEmpty { null }` ends the sequence once a level has no children. For
        // example, [root] leads to root's children, then their children. The first ComposeView
        // found in that order holds the status options.
        val body = generateSequence(listOf(choose.requireView())) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<ComposeView>().first()
        clickCompose(body, EventHostStatusType.PAUSE.text)
        press(choose)
        waitUntil { font(coupon) == EventHostStatusType.PAUSE.text }
        // The chosen status is stored in SharedPrefHelper, not only shown on the row.
        assertEquals(EventHostStatusType.PAUSE, fromGraph(SharedPrefHelper::class.java).getEventHostStatus())
    }

    /**
     * Seeds a known start for the printer type screen: broadcast on and Bluetooth off in the saved
     * setting, the BLE system feature present, both Bluetooth permissions granted or denied
     * together, the adapter powered on or off, and exactly one bonded device.
     */
    private fun bluetooth(granted: Boolean, enabled: Boolean) {
        fromGraph(SetPrinterSettingUseCase::class.java)(PrinterSettingModel(broadCast = true, sunmiPos = false, bluetooth = false)).getOrThrow()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        else shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        // This is Android's BluetoothManager service; the imported BluetoothManager is the app's
        // own class.
        val adapter = app.getSystemService(android.bluetooth.BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(enabled)
        shadowOf(adapter).setBondedDevices(setOf(device("00:11:22:33:44:55", "카운터 프린터")))
    }

    private fun device(address: String, name: String): BluetoothDevice =
        ShadowBluetoothDevice.newInstance(address).also { shadowOf(it).setName(name) }

    /**
     * `n` is the switch's position on the screen. The tests use 0 for broadcast and 2 for
     * Bluetooth. The OnClick semantics action is invoked directly, and `!!` fails when the switch
     * has no click action.
     */
    private fun toggle(screen: ComposeView, n: Int) {
        switch(screen, n).config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { true }
    }

    @Test
    fun bluetoothScanListsBondedAndFoundDevicesAndSavesTheChosenOne() {
        bluetooth(granted = true, enabled = true)
        val activity = Robolectric.buildActivity(ModifyPrinterTypeActivity::class.java).setup().get()
        val screen = activity.binding.container
        waitUntil { texts(screen).contains("블루투스") }
        // With permission and power, turning Bluetooth on lists the bonded device.
        toggle(screen, 2)
        waitUntil { texts(screen).contains("카운터 프린터") }
        // An ACTION_FOUND broadcast stands in for a scan result. The screen must add this second
        // device to the list beside the bonded one.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device("66:77:88:99:AA:BB", "주방 프린터")))
        waitUntil { texts(screen).contains("주방 프린터") }
        // The saved setting now has Bluetooth on, because permission and power were both present.
        assertEquals(true, fromGraph(GetPrinterSettingUseCase::class.java)().getOrThrow().bluetooth)

        clickCompose(screen, "주방 프린터")
        // Picking a listed device stores its name, which BluetoothManager then reports as the
        // paired device.
        waitUntil { BluetoothManager.getPairedDeviceName(app) == "주방 프린터" }
    }

    @Test
    fun broadcastCannotBeChangedAndBluetoothNeedsPermissionAndPower() {
        bluetooth(granted = false, enabled = true)
        val activity = Robolectric.buildActivity(ModifyPrinterTypeActivity::class.java).setup().get()
        val screen = activity.binding.container
        waitUntil { texts(screen).contains("블루투스") }
        // The broadcast switch does not change; it only shows the toast checked next.
        toggle(screen, 0)
        assertEquals("브로드캐스트 설정은 변경 불가능합니다.", ShadowToast.getTextOfLatestToast())

        toggle(screen, 2)
        // Without the permissions, the Bluetooth switch opens the BLUETOOTH_MANAGER sheet, and the
        // setting stays off.
        assertNotNull(dialog(activity, "BLUETOOTH_MANAGER"))
        assertFalse(fromGraph(GetPrinterSettingUseCase::class.java)().getOrThrow().bluetooth)

        // This second case has the permissions but the adapter off. Calling the helper again also
        // resets the saved setting, so the switch starts from off.
        bluetooth(granted = true, enabled = false)
        val printerType = Robolectric.buildActivity(ModifyPrinterTypeActivity::class.java).setup()
        waitUntil { texts(printerType.get().binding.container).contains("블루투스") }
        toggle(printerType.get().binding.container, 2)
        assertNotNull(dialog(printerType.get(), "BLUETOOTH_MANAGER"))
        assertFalse(fromGraph(GetPrinterSettingUseCase::class.java)().getOrThrow().bluetooth)

        // a recreation (a rotation) drops the sheet, and the toggle shows it again
        val next = printerType.recreate().get()
        assertNull(next.supportFragmentManager.findFragmentByTag("BLUETOOTH_MANAGER"))
        waitUntil { texts(next.binding.container).contains("블루투스") }
        toggle(next.binding.container, 2)
        assertNotNull(dialog(next, "BLUETOOTH_MANAGER"))
    }
}
