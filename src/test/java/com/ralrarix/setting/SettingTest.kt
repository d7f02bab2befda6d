/*
 * Opens the settings hub after a sign-in against TestBackend, waits until the store name and
 * program version are loaded, and drives its rows, toggles and dialogs. Each effect is checked
 * where it lands: GetSettingUseCase, SharedPrefHelper, the intents the activity starts, the
 * server's JSON data, the GreenMail inbox or the service's overlay windows. `openController` keeps
 * the ActivityController so a test can recreate the activity. After each test, `close` destroys
 * any main screens a test opened and restores the store hours if they were changed. The overlay
 * test first opens the main screen so that IntegratedService is bound and its floating icons
 * exist.
 */
package com.ralrarix.setting

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.icegreen.greenmail.util.GreenMail
import com.ralrarix.business_hour.BusinessHourSettingActivity
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.designsystem.item.MovablePageItemView
import com.ralrarix.designsystem.item.ToggleItemView
import com.ralrarix.domain.model.printer.PrinterSettingModel
import com.ralrarix.domain.usecase.printer.SetPrinterSettingUseCase
import com.ralrarix.domain.usecase.setting.GetSettingUseCase
import com.ralrarix.laboratory.LaboratoryActivity
import com.ralrarix.password.ModifyPasswordActivity
import com.ralrarix.printer.PrinterTestSupport
import com.syledex.passorder_boss.main.MainTestSupport.app
import com.ralrarix.printer.PrinterTestSupport.click
import com.ralrarix.printer.PrinterTestSupport.dialog
import com.syledex.passorder_boss.main.MainTestSupport.fromGraph
import com.ralrarix.printer.PrinterTestSupport.press
import com.syledex.passorder_boss.main.MainTestSupport.waitUntil
import com.ralrarix.printer.modify.font.ModifyPrinterFontActivity
import com.ralrarix.printer.type.ModifyPrinterTypeActivity
import com.ralrarix.reward.setting.RewardSettingActivity
import com.ralrarix.service.ServiceTestSupport
import com.ralrarix.service.ServiceTestSupport.windowView
import com.ralrarix.ui.model.IconSizeType
import com.ralrarix.ui.base.BaseWebViewActivity
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainTestSupport
import java.io.File
import com.ralrarix.service.R as SR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The settings hub, opened as the main screen's setting button opens it, against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    /**
     * Exposes the test backend's mail server so the send-log test can read the messages it
     * received.
     */
    companion object {
        /** The mail server "send log" reaches (TestBackend starts it). */
        val mail: GreenMail get() = TestBackend.mail
    }

    /**
     * Returns the activity alone, for tests that never recreate it.
     */
    private fun open(kind: String = "c"): SettingActivity = openController(kind).get()

    private fun openController(kind: String = "c"): ActivityController<SettingActivity> {
        // The value is discarded; the line only evaluates the getter, before the sign-in.
        mail
        // `kind` is passed to the sign-in unchanged; the manager test passes "sm".
        PrinterTestSupport.signIn(kind)
        // Both the store name and the version description load after `setup()`, so the controller
        // is returned only once both are non-empty.
        return Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup().also { c ->
            waitUntil { c.get().binding.txtStoreName.text.isNotEmpty() && c.get().binding.programVersion.description.isNotEmpty() }
        }
    }

    /**
     * Destroys the main screens opened through MainTestSupport and puts back store hours a test
     * changed, so the next test starts clean.
     */
    @After fun close() = MainTestSupport.closeAll()

    /**
     * ViewModelProvider on the same activity returns the screen's own SettingViewModel. Tests
     * therefore read `useCollect` exactly as the screen sees it.
     */
    private fun ViewModelOf(a: SettingActivity) = androidx.lifecycle.ViewModelProvider(a)[SettingViewModel::class.java]

    /**
     * Reads the saved settings; `getOrThrow` fails the test if the read failed.
     */
    private fun setting() = fromGraph(GetSettingUseCase::class.java)().getOrThrow()

    /**
     * Clicks the inner switch view, not the whole row.
     */
    private fun flip(toggle: ToggleItemView) = click(toggle.binding.toggle)

    private fun tap(item: MovablePageItemView) = click(item.binding.root)

    /**
     * `nextStartedActivity` removes the intent it returns. Successive calls therefore yield
     * successive starts, or null when nothing was started.
     */
    private fun started(a: SettingActivity) = shadowOf(a).nextStartedActivity

    @Test
    fun opensWithTheStoreTheBannersAndTheRowsOfTheUserType() {
        val a = open()
        assertEquals(PrinterTestSupport.STORE_NAME, a.binding.txtStoreName.text)
        waitUntil { a.binding.bannerContainer.visibility == View.VISIBLE }
        // The stub server serves a single banner, so the indicator reads "1 / 1".
        assertEquals("1 / 1", a.binding.pagerIndicator.text)
        // the banner's picture is fetched from the server (its host follows BACKEND_URL)
        waitUntil { a.binding.bannerPager.findViewById<ImageView>(R.id.banner)?.drawable != null }
        assertEquals("2.21.6", a.binding.programVersion.description)
        // the reward setting row shows only for a store that collects rewards
        assertEquals(if (ViewModelOf(a).useCollect.value) View.VISIBLE else View.GONE, a.binding.movableCollectSetting.visibility)
        assertTrue(a.binding.toggleOrderSoundAlarm.isToggleable)
    }

    @Test
    fun orderTogglesSaveAtOnceOrAfterTheirConfirmations() {
        val a = open()
        flip(a.binding.toggleOrderPushAlarm)
        // The test compares with the switch's state after the click, so it passes whichever way
        // the flip went.
        waitUntil { setting().isOrderPushAlarm == a.binding.toggleOrderPushAlarm.isChecked }
        // The value is captured first, so the wait below holds for either starting value.
        val detail = setting().showOrderDetail
        flip(a.binding.toggleShowOrderDetail)
        waitUntil { setting().showOrderDetail != detail }

        // auto accept: two confirmations; a cancel puts the toggle back
        flip(a.binding.toggleAutoOrderAccept)
        press(dialog(a, "autoOrderAccept_Step1"))
        press(dialog(a, "autoOrderAccept_Step2"), confirm = false)
        // Cancelling the second confirmation must put the switch back off.
        assertFalse(a.binding.toggleAutoOrderAccept.isChecked)
        flip(a.binding.toggleAutoOrderAccept)
        press(dialog(a, "autoOrderAccept_Step1"))
        press(dialog(a, "autoOrderAccept_Step2"))
        waitUntil { setting().isAutoOrderAccept }

        // auto pickup: one confirmation
        flip(a.binding.toggleAutoPickup)
        press(dialog(a, "autoPickup"))
        waitUntil { setting().isAutoPickup }
    }

    @Test
    fun aStoreManagerCannotChangeTheAlarmToggles() {
        val a = open(kind = "sm")
        // For a store manager, the sound alarm row is not toggleable and the push alarm switch is
        // disabled, while the order detail row stays toggleable.
        assertFalse(a.binding.toggleOrderSoundAlarm.isToggleable)
        assertFalse(a.binding.toggleOrderPushAlarm.binding.toggle.isEnabled)
        assertTrue(a.binding.toggleShowOrderDetail.isToggleable)
    }

    /** A recreation (a rotation) with the dialog up drops it, and the row opens it again. */
    @Test
    fun orderVolumePlaysThePreviewAndConfirmSavesIt() {
        // Makes every media source report a 1000 ms duration, so the volume preview can play in
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        val screen = openController()
        tap(screen.get().binding.movableOrderVolume)
        dialog(screen.get(), "orderVolume")
        val a = screen.recreate().get()
        // The recreated activity has no orderVolume dialog, and the next tap must open it again.
        assertNull(a.supportFragmentManager.findFragmentByTag("orderVolume"))
        tap(a.binding.movableOrderVolume)
        val volume = dialog(a, "orderVolume")
        val bar = volume.requireView().findViewById<android.widget.SeekBar>(R.id.seekbar)!!
        bar.progress = 2
        // Setting `progress` in code reports `fromUser = false`. The listener is therefore called
        // directly with `fromUser = true`, as a user drag would report it.
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 2, true)
        // The preview's playback is checked through the line it writes to the app's `l.log` file.
        waitUntil { File(app.filesDir, "l.log").readText().contains("알람 재생") }
        press(volume)
        waitUntil { setting().orderVolume == 2 }
        // The row's description is rebuilt from the confirmed level through the same string
        // resource.
        assertEquals(a.getString(R.string.desc_order_volume, 2), a.binding.movableOrderVolume.description)
    }

    @Test
    fun startWithBootIsSavedLocallyAndOnTheServer() {
        val a = open()
        flip(a.binding.toggleStartWithBoot)
        press(dialog(a, "startWithBoot"))
        waitUntil { setting().isStartWithBoot }
        // Start-with-boot must also reach the server: the seeded store, found by name, gets
        // `client_configs.auto_start.status` set to 1.
        waitUntil {
            val store = TestBackend.server.data().getAsJsonArray("stores").map { it.asJsonObject }
                .first { it.get("name").asString == PrinterTestSupport.STORE_NAME }
            store.getAsJsonObject("client_configs").getAsJsonObject("auto_start").get("status").asInt == 1
        }
    }

    @Test
    fun iconVisibilityAndIconSizeAreSaved() {
        val a = open()
        tap(a.binding.movableIconManager)
        val sheet = dialog(a, "icon_visibility")
        val icon = sheet.requireView().findViewById<ToggleItemView>(R.id.toggleChangeIconVisibility)!!
        // The collect-button toggle in the sheet follows `useCollect`, like the reward row on the
        // hub.
        assertEquals(if (ViewModelOf(a).useCollect.value) View.VISIBLE else View.GONE, sheet.requireView().findViewById<View>(R.id.toggleCollectButton)!!.visibility)
        val before = setting().isIconVisible
        flip(icon)
        waitUntil { setting().isIconVisible != before }

        tap(a.binding.movableIconSize)
        val size = dialog(a, "icon_size")
        // The size options are Compose content, held as the first child of the sheet's
        // layoutContainer.
        val body = (size.requireView().findViewById<android.view.ViewGroup>(com.ralrarix.ui.R.id.layoutContainer)!!).getChildAt(0) as androidx.compose.ui.platform.ComposeView
        MainTestSupport.clickCompose(body, com.ralrarix.ui.model.IconSizeType.BIG.text)
        press(size)
        // The icon size is saved as the chosen IconSizeType's ordinal.
        waitUntil { setting().iconSize == com.ralrarix.ui.model.IconSizeType.BIG.ordinal }
    }

    @Test
    fun iconSettingsReachTheBoundServicesOverlay() {
        // the main screen runs the service with its floating icons; settings binds the same service
        ShadowSettings.setCanDrawOverlays(true)
        MainTestSupport.signIn()
        // `openMain` binds IntegratedService and waits until the socket is connected. Settings
        // opened afterwards bind that same service instance.
        MainTestSupport.openMain()
        waitUntil { windowView(SR.id.passorderBtn)?.isShown == true && windowView(SR.id.btnAddPoint)?.isShown == true }
        // Built directly instead of through `open()`, because the sign-in here already went
        // through MainTestSupport.
        val a = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        waitUntil { a.binding.txtStoreName.text.isNotEmpty() }

        tap(a.binding.movableIconManager)
        val sheet = dialog(a, "icon_visibility").requireView()
        flip(sheet.findViewById(R.id.toggleChangeIconVisibility)!!)
        flip(sheet.findViewById(R.id.toggleCollectButton)!!)
        // Both icons start shown (checked above), so turning off both toggles must hide both
        // overlay windows.
        waitUntil { windowView(SR.id.passorderBtn)!!.visibility == View.GONE && windowView(SR.id.btnAddPoint)!!.visibility == View.GONE }

        tap(a.binding.movableIconSize)
        val size = dialog(a, "icon_size")
        val body = (size.requireView().findViewById<android.view.ViewGroup>(com.ralrarix.ui.R.id.layoutContainer)!!).getChildAt(0) as androidx.compose.ui.platform.ComposeView
        MainTestSupport.clickCompose(body, IconSizeType.BIG.text)
        press(size)
        // Converts the BIG bell width from dp to px and rounds half up. For example, 48 dp at
        // density 1.5 gives 48 × 1.5 + 0.5 = 72.5, which becomes 72 px.
        val bigPx = (IconSizeType.BIG.bellIconSize.width * app.resources.displayMetrics.density + 0.5f).toInt()
        waitUntil { windowView(SR.id.containerBell)!!.layoutParams.width == bigPx }
    }

    @Test
    fun rowsShowThePrinterAndOpenTheirScreens() {
        // Broadcast off and the two other outputs on. The device row should then list exactly
        // those two lines, each ending in a newline.
        fromGraph(SetPrinterSettingUseCase::class.java)(PrinterSettingModel(broadCast = false, sunmiPos = true, bluetooth = true)).getOrThrow()
        // The Bluetooth line takes its printer name from the "printer" preferences.
        app.getSharedPreferences("printer", 0).edit().putString("name", "카운터 프린터").commit()
        val a = open()
        assertEquals("- SUNMI POS Inner Printer\n- 블루투스 : 카운터 프린터\n", a.binding.movablePrintDevice.description)

        // `mapOf` keeps insertion order. Each tap's intent is then taken from the started-activity
        // queue right after that tap, and compared with its row's target screen.
        mapOf(
            a.binding.movablePrintSetting to ModifyPrinterFontActivity::class.java,
            a.binding.movablePrintDevice to ModifyPrinterTypeActivity::class.java,
            a.binding.movableBusinessHour to BusinessHourSettingActivity::class.java,
            a.binding.movableCollectSetting to RewardSettingActivity::class.java,
            a.binding.movableLaboratory to LaboratoryActivity::class.java,
            a.binding.movableModifyPassword to ModifyPasswordActivity::class.java,
        ).forEach { (row, screen) ->
            tap(row)
            assertEquals(screen.name, started(a).component!!.className)
        }
        tap(a.binding.movableRemoteCall)
        // The remote-call row starts a view intent with a store page URI, not an activity of this
        // app.
        assertEquals("market://details?id=com.rsupport.remotecall.rtc.host", started(a).dataString)

        waitUntil { a.binding.bannerPager.findViewById<View>(R.id.banner) != null }
        // The banner image's parent receives the click.
        click(a.binding.bannerPager.findViewById<View>(R.id.banner)!!.parent as View)
        val web = started(a)
        assertEquals(BaseWebViewActivity::class.java.name, web.component!!.className)
        // The web screen must receive the banner's text among its extras, whatever the key.
        assertTrue(web.extras!!.keySet().any { web.extras!!.get(it) == "적립 내역에서 바로 취소할 수 있습니다." })
    }

    @Test
    fun sendLogMailsTheLogFile() {
        val a = open()
        tap(a.binding.movableSendLog)
        // Mailing the log takes longer than the default wait, hence the 20-second timeout.
        waitUntil(20_000) { ShadowToast.getTextOfLatestToast() == "로그를 전송하였습니다." }
        val message = mail.receivedMessages.last()
        assertTrue(message.subject.contains("분석용 파일 전송"))
        // The raw MIME text must name the log file as an attachment.
        assertTrue(message.rawInputStream.bufferedReader().readText().contains("filename=l.log"))
    }

    @Test
    fun logoutSignsOutClearsLocalDataAndRestarts() {
        val a = open()
        // The refresh token is read before logout, so the test can try it against the server
        // afterwards.
        val refresh = fromGraph(SharedPrefHelper::class.java).getRefreshToken()
        tap(a.binding.movableLogout)
        val confirm = dialog(a, "logout")
        // The confirmation text names the signed-in user's type.
        assertTrue(confirm.requireView().findViewById<TextView>(com.ralrarix.ui.R.id.txtText)!!.text.contains("CHIEF_MANAGER"))
        press(confirm)
        // `peekNextStartedActivity` leaves the intent queued, so `started` can still take it on
        // the next line.
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val restart = started(a)
        // The app restarts through its launcher intent.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, restart.component)
        // Logout clears the stored store info.
        assertEquals(null, fromGraph(SharedPrefHelper::class.java).getStoreInfo())
        // Sends the pre-logout refresh token to the server's authentication endpoint.
        val refreshed = okhttp3.OkHttpClient().newCall(
            okhttp3.Request.Builder().url(TestBackend.server.baseUrl() + "v2/users/authentication")
                .header("Authorization", "Bearer $refresh").put(okhttp3.FormBody.Builder().build()).build()
        ).execute()
        // A 401 shows the server no longer accepts the old refresh token. `use` closes the
        // response after its code is read.
        assertEquals(401, refreshed.use { it.code })
    }
}
