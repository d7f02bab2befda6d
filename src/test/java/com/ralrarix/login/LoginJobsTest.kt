package com.ralrarix.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralrarix.common.util.AuthUtil
import com.ralrarix.login.LoginTestSupport.MAIN_ACTIVITY
import com.ralrarix.login.LoginTestSupport.OWNER_ID
import com.ralrarix.login.LoginTestSupport.OWNER_PASSWORD
import com.ralrarix.login.LoginTestSupport.click
import com.ralrarix.login.LoginTestSupport.dialog
import com.ralrarix.login.LoginTestSupport.lastSms
import com.ralrarix.login.LoginTestSupport.serverPassword
import com.ralrarix.login.LoginTestSupport.signIn
import com.ralrarix.login.LoginTestSupport.startLogin
import com.ralrarix.login.LoginTestSupport.type
import com.ralrarix.login.LoginTestSupport.typeAndLogin
import com.ralrarix.login.LoginTestSupport.view
import com.ralrarix.login.LoginTestSupport.waitFor
import com.ralrarix.login.LoginTestSupport.waitForToast
import com.ralrarix.login.databinding.ActivityFeatureLoginBindingLandImpl
import com.ralrarix.login.dialog.modify.ModifyPasswordBottomSheet
import com.ralrarix.login.dialog.modify.ModifyPasswordDialog
import com.ralrarix.login.search.SearchPasswordDialog
import com.ralrarix.login.search.SearchPasswordBottomSheet
import com.ralrarix.password.ModifyPasswordActivity
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sign-in and password jobs, each run from the login screen against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun tearDown() {
        AuthUtil.handleAuthIntercept(AuthUtil.AuthInterceptType.NOTHING)
        LoginTestSupport.restoreOwnerPassword()
    }

    /** A known owner reaches the main screen, a wrong password gets the app's message, the id is kept. */
    @Test
    fun signIn_knownOwnerGoesToMain_wrongPasswordIsTold_lastIdIsFilledIn() {
        val first = startLogin().get()
        typeAndLogin(first, OWNER_ID, "wrong-pass1")
        waitForToast(first.getString(R.string.text_wrong_password))
        assertEquals(null, shadowOf(first).peekNextStartedActivity())

        signIn()

        val again = startLogin().get()
        waitFor("the last login id") { again.binding.editUserId.text.toString() == OWNER_ID }
    }

    /** The support call, homepage and find-password buttons. */
    @Test
    fun signIn_supportHomepageAndFindPasswordButtons() {
        val activity = startLogin().get()
        click(activity.binding.btnCall)
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, call.action)
        assertEquals("tel:1600-0000", call.dataString)

        click(activity.binding.btnVisitHomePage)
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, home.action)
        assertTrue(home.dataString!!, home.dataString!!.startsWith("https://homepage.example/"))

        activity.binding.editUserId.setText(OWNER_ID)
        click(activity.binding.btnFindPassword)
        val sheet = dialog(activity, "SearchPassword")
        assertTrue("portrait shows the bottom sheet", sheet is SearchPasswordBottomSheet)
        assertEquals(OWNER_ID, sheet!!.view<EditText>(R.id.editUserId).text.toString())
    }

    /** Id → SMS auth code → code → a temporary password set on the server. */
    @Test
    fun temporaryPassword_inThreeSteps() {
        val activity = startLogin().get()
        val temporary = issueTemporaryPassword(activity)
        assertEquals(temporary, serverPassword())
    }

    /** Signing in with the temporary password forces a change; the new one is saved and main follows. */
    @Test
    fun temporaryPasswordSignIn_forcesChange_thenMain() {
        val activity = startLogin().get()
        val temporary = issueTemporaryPassword(activity)

        typeAndLogin(activity, OWNER_ID, temporary)
        waitFor("the change-password sheet") { dialog(activity, "ChangePassword") != null }
        val sheet = dialog(activity, "ChangePassword")!!
        assertTrue(sheet is ModifyPasswordBottomSheet)
        sheet.type(R.id.editPassword, "newpass123")
        sheet.type(R.id.editPasswordConfirm, "newpass123")
        click(sheet.view(com.ralrarix.ui.R.id.btnConfirm))

        waitForToast("비밀번호를 성공적으로 변경하였습니다.")
        waitFor("the main screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MAIN_ACTIVITY, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("newpass123", serverPassword())
    }

    /**
     * A recreation (a rotation) while the change-password sheet is up drops it (it would come back without
     * the credentials and the callback that closes it); signing in again goes on to main, as the sheet's
     * cancel does, since the change is asked once.
     */
    @Test
    fun temporaryPasswordSheet_recreatedScreenDropsIt() {
        val login = startLogin()
        val temporary = issueTemporaryPassword(login.get())
        typeAndLogin(login.get(), OWNER_ID, temporary)
        waitFor("the change-password sheet") { dialog(login.get(), "ChangePassword") != null }

        val activity = login.recreate().get()
        assertEquals(null, dialog(activity, "ChangePassword"))
        typeAndLogin(activity, OWNER_ID, temporary)
        waitFor("the main screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MAIN_ACTIVITY, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** In landscape: the login screen's land form, the two dialogs, and "change later" going on to main. */
    @Test
    @Config(qualifiers = "land")
    fun landscape_temporaryPasswordDialogs_changeLaterGoesToMain() {
        val activity = startLogin().get()
        assertTrue(activity.binding is ActivityFeatureLoginBindingLandImpl)
        assertNotNull(activity.binding.leftContainer)
        activity.binding.editUserId.setText(OWNER_ID)
        click(activity.binding.btnFindPassword)
        assertTrue(dialog(activity, "SearchPassword") is SearchPasswordDialog)
        dialog(activity, "SearchPassword")!!.dismiss()

        val temporary = issueTemporaryPassword(activity)
        typeAndLogin(activity, OWNER_ID, temporary)
        waitFor("the change-password dialog") { dialog(activity, "ChangePassword") != null }
        val changeDialog = dialog(activity, "ChangePassword")!!
        assertTrue(changeDialog is ModifyPasswordDialog)
        val later = changeDialog.view<TextView>(com.ralrarix.ui.R.id.btnCancel)
        waitFor("the later button") { later.visibility == View.VISIBLE }
        assertEquals("나중에 변경하기", later.text.toString())
        click(later)
        assertEquals(MAIN_ACTIVITY, shadowOf(activity).nextStartedActivity?.component?.className)
        assertEquals(temporary, serverPassword())
    }

    /** Settings → change password: checked by the screen's rules and saved on the server. */
    @Test
    fun settingsChangePassword_savedOnServer() {
        signIn()
        val activity = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        activity.binding.editCurrentPwd.setText(OWNER_PASSWORD)
        activity.binding.editChangePwd.setText("changed123")
        activity.binding.editChangeCheckPwd.setText("changed123")
        assertEquals(View.GONE, activity.binding.txtChangePwdError.visibility)
        assertEquals(View.GONE, activity.binding.txtChangeCheckPwdError.visibility)
        click(activity.binding.btnModify)

        waitForToast("비밀번호 변경이 완료되었습니다.")
        assertTrue(activity.isFinishing)
        assertEquals("changed123", serverPassword())
    }

    /**
     * The server refuses both tokens (the stored refresh token is one about to end, which the server does not
     * know) and the stored password no longer signs in (changed on another device): the base activity shows the
     * session-expired dialog, and its confirm restarts the app at its launcher screen.
     */
    @Test
    fun endedSession_showsExpiredDialog_andRestarts() {
        signIn()
        LoginTestSupport.changePasswordOnServer(OWNER_PASSWORD, "other5678")
        TestBackend.server.expireAccessTokens()
        MainTestSupport.storeRefreshTokenEndingSoon()

        val activity = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        activity.binding.editCurrentPwd.setText("other5678")
        activity.binding.editChangePwd.setText("changed123")
        activity.binding.editChangeCheckPwd.setText("changed123")
        click(activity.binding.btnModify)

        waitFor("the session-expired dialog") { dialog(activity, "AuthInterceptor") != null }
        val expired = dialog(activity, "AuthInterceptor")!!
        waitFor("its text") {
            expired.view<TextView>(com.ralrarix.ui.R.id.txtText).text.toString() == "로그인 세션이 만료되었습니다. 다시 로그인해 주세요."
        }
        assertEquals("other5678", serverPassword())
        click(expired.view(com.ralrarix.ui.R.id.btnConfirm))

        val restart = shadowOf(activity).nextStartedActivity
        assertNotNull(restart)
        val launcher = activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!
        assertEquals(launcher.component, restart.component)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(AuthUtil.AuthInterceptType.NOTHING, AuthUtil.authIntercept.value)
    }

    /** Runs the three steps of the find-password sheet and returns the temporary password the server texted. */
    private fun issueTemporaryPassword(activity: LoginActivity): String {
        val codeBefore = lastSms("auth code")
        activity.binding.editUserId.setText(OWNER_ID)
        click(activity.binding.btnFindPassword)
        val sheet = dialog(activity, "SearchPassword")!!

        click(sheet.view(com.ralrarix.ui.R.id.btnConfirm))
        waitFor("the auth-code step") { sheet.view<View>(R.id.groupAuthCode).visibility == View.VISIBLE }
        assertEquals(
            activity.getString(R.string.text_search_password_user_id, OWNER_ID),
            sheet.view<TextView>(R.id.txtCheckedId).text.toString()
        )
        val code = lastSms("auth code")
        assertNotNull("the server texted a code", code)
        assertNotEquals(codeBefore, code)

        sheet.type(R.id.editAuthCode, code!!)
        click(sheet.view(com.ralrarix.ui.R.id.btnConfirm))
        waitFor("the completion step") {
            sheet.view<View>(R.id.groupTempPasswordComplete).visibility == View.VISIBLE
        }
        assertEquals(View.GONE, sheet.view<View>(R.id.groupAuthCode).visibility)

        click(sheet.view(com.ralrarix.ui.R.id.btnConfirm))
        waitFor("the sheet to close") { dialog(activity, "SearchPassword") == null }
        return lastSms("temporary password")!!
    }
}
