/*
 * Checks the password rule and the sign-in and password-change screens against the stub backend
 * under Robolectric. It covers the rule in AuthUtil.checkNotAblePassword, the login screen's
 * empty-field toasts, the forced-change bottom sheet, the settings change screen and the
 * temporary-password sheet. Most steps click and then wait for the latest toast text before typing
 * the next input. Each test starts TestBackend first. Afterwards it resets AuthUtil's auth
 * intercept and restores the owner's password on the server, so a test that changes either leaves
 * the next one unaffected.
 */
package com.ralrarix.login

import android.view.View
import com.ralrarix.common.exception.CustomExceptionCode
import com.ralrarix.common.exception.NotSameAuthCodeException
import com.ralrarix.common.exception.NotSamePasswordException
import com.ralrarix.common.ext.toast
import com.ralrarix.common.util.AuthUtil
import com.ralrarix.login.LoginTestSupport.MAIN_ACTIVITY
import com.ralrarix.login.LoginTestSupport.OWNER_ID
import com.ralrarix.login.LoginTestSupport.click
import com.ralrarix.login.LoginTestSupport.dialog
import com.ralrarix.login.LoginTestSupport.signIn
import com.ralrarix.login.LoginTestSupport.startLogin
import com.ralrarix.login.LoginTestSupport.type
import com.ralrarix.login.LoginTestSupport.typeAndLogin
import com.ralrarix.login.LoginTestSupport.view
import com.ralrarix.login.LoginTestSupport.waitFor
import com.ralrarix.login.LoginTestSupport.waitForToast
import com.ralrarix.login.dialog.modify.ModifyPasswordBottomSheet
import com.ralrarix.password.ModifyPasswordActivity
import com.syledex.passorder_boss.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The checks the sign-in and password screens rest on. */
@RunWith(RobolectricTestRunner::class)
class PasswordRulesTest {

    @Before
    fun setUp() {
        // Started before any screen is built, since sign-in and password calls go to this backend.
        TestBackend.start()
    }

    @After
    fun tearDown() {
        // JUnit runs this even after a failed test, so a changed intercept or server password
        // never carries into the next test.
        AuthUtil.handleAuthIntercept(AuthUtil.AuthInterceptType.NOTHING)
        LoginTestSupport.restoreOwnerPassword()
    }

    @Test
    fun passwordRule_eightToTwentyWithALetterAndADigit() {
        // checkNotAblePassword returns true when a password is refused. These pass: a special
        // character is allowed, and the third has exactly 20 characters (one letter and 19
        // digits), the upper bound.
        assertFalse(AuthUtil.checkNotAblePassword("pass1234!"))
        assertFalse(AuthUtil.checkNotAblePassword("abc12345"))
        assertFalse(AuthUtil.checkNotAblePassword("a1234567890123456789"))
        // Refused: empty, 7 characters, 21 characters (one letter and 20 digits), letters only and
        // digits only.
        assertTrue(AuthUtil.checkNotAblePassword(""))
        assertTrue(AuthUtil.checkNotAblePassword("abc1234"))
        assertTrue(AuthUtil.checkNotAblePassword("a12345678901234567890"))
        assertTrue(AuthUtil.checkNotAblePassword("abcdefgh"))
        assertTrue(AuthUtil.checkNotAblePassword("12345678"))
    }

    @Test
    fun login_emptyIdThenEmptyPassword() {
        val activity = startLogin().get()
        typeAndLogin(activity, "", "")
        waitForToast("아이디를 입력해주세요.")
        // A single space gets the empty-password toast, so a blank password counts as empty.
        typeAndLogin(activity, OWNER_ID, " ")
        waitForToast("비밀번호를 입력해주세요.")
        // No activity was started, so neither refused attempt left the login screen.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun forcedChange_checksBeforeSaving_andMissingInfoGoesOn() {
        val activity = startLogin().get()
        // Built as the login flow builds it, with the owner's id and a temporary password.
        val sheet = ModifyPasswordBottomSheet(OWNER_ID, "tmp000000")
        var done = 0
        sheet.setOnSuccessChangePassword { done++ }.show(activity.supportFragmentManager, "ChangePassword")
        waitFor("the sheet") { sheet.view != null }
        val confirm = sheet.view<View>(com.ralrarix.ui.R.id.btnConfirm)

        // The sheet checks in this order: empty password, then the rule ("abc" is too short), then
        // whether the two fields match.
        click(confirm)
        waitForToast("비밀번호를 입력해주세요")
        sheet.type(R.id.editPassword, "abc")
        click(confirm)
        waitForToast("새 비밀번호가 올바르지 않습니다. 다시 입력해주세요.")
        sheet.type(R.id.editPassword, "newpass123")
        sheet.type(R.id.editPasswordConfirm, "newpass124")
        click(confirm)
        waitForToast("비밀번호가 일치하지 않습니다.")
        // None of the three refusals called the success callback.
        assertEquals(0, done)

        // "later" (the cancel button) goes on as a success does
        click(sheet.view(com.ralrarix.ui.R.id.btnCancel))
        assertEquals(1, done)

        // without the id and temporary password the change is left for the settings screen
        val empty = ModifyPasswordBottomSheet("", "")
        empty.setOnSuccessChangePassword { done++ }.show(activity.supportFragmentManager, "Empty")
        waitFor("the second sheet") { empty.view != null }
        empty.type(R.id.editPassword, "newpass123")
        empty.type(R.id.editPasswordConfirm, "newpass123")
        click(empty.view(com.ralrarix.ui.R.id.btnConfirm))
        waitForToast("이후 설정 화면에서 비밀번호를 변경해주세요.")
        // The counter is 2: one from the cancel button, one from this hand-off to the settings
        // screen.
        assertEquals(2, done)
    }

    @Test
    fun settings_liveErrorsAndSaveChecks() {
        // Built directly without signing in, because this test checks only the local checks and
        // never reaches the server.
        val activity = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        val b = activity.binding
        b.editChangePwd.setText("abc")
        // The error shows while typing: "abc" breaks the rule the moment the text changes.
        assertEquals(View.VISIBLE, b.txtChangePwdError.visibility)
        b.editChangePwd.setText("changed123")
        assertEquals(View.GONE, b.txtChangePwdError.visibility)
        // The confirmation differs by one character from the new password, so its own error shows.
        b.editChangeCheckPwd.setText("changed12")
        assertEquals(View.VISIBLE, b.txtChangeCheckPwdError.visibility)
        b.editChangeCheckPwd.setText("changed123")
        assertEquals(View.GONE, b.txtChangeCheckPwdError.visibility)

        // "abcdefgh" has no digit. Its toast comes before the one for the still-empty current
        // password, so the rule is checked first.
        b.editChangePwd.setText("abcdefgh")
        click(b.btnModify)
        waitForToast("변경할 비밀번호를 확인해주세요.")

        // With a valid new password, the empty current-password field now gives the
        // missing-information toast.
        b.editChangePwd.setText("changed123")
        click(b.btnModify)
        waitForToast("입력되지 않은 정보가 있습니다.\n확인하고 다시 시도해주세요.")

        b.editCurrentPwd.setText("pass1234!")
        b.editChangeCheckPwd.setText("changed124")
        click(b.btnModify)
        // Only once every field is filled is the mismatch of new password and confirmation
        // reported. The screen stays open.
        waitForToast("입력하신 새로운 비밀번호와 확인이 일치하지 않습니다.")
        assertFalse(activity.isFinishing)

        b.btnClose.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settings_wrongCurrentPasswordIsRefusedByTheServer() {
        // Signed in, so the change request reaches the server with a session.
        signIn()
        val activity = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        activity.binding.editCurrentPwd.setText("wrong-pass1")
        activity.binding.editChangePwd.setText("changed123")
        activity.binding.editChangeCheckPwd.setText("changed123")
        click(activity.binding.btnModify)
        // The expected toast is the exception's message followed by the ordinal of its
        // CustomExceptionCode in parentheses.
        waitForToast("${NotSamePasswordException().message} (${CustomExceptionCode.NotSamePasswordException.ordinal})")
        assertFalse(activity.isFinishing)
        // The refused request left the owner's password unchanged on the server.
        assertEquals(LoginTestSupport.OWNER_PASSWORD, LoginTestSupport.serverPassword())
    }

    @Test
    fun temporaryPassword_emptyIdEmptyCodeAndWrongCode() {
        val activity = startLogin().get()
        click(activity.binding.btnFindPassword)
        // The find-password button shows the sheet under the tag "SearchPassword".
        val sheet = dialog(activity, "SearchPassword")!!
        val confirm = sheet.view<View>(com.ralrarix.ui.R.id.btnConfirm)

        click(confirm)
        waitForToast("아이디를 입력해주세요.")
        sheet.type(R.id.editUserId, OWNER_ID)
        click(confirm)
        // A valid id moves the sheet on to the auth-code step instead of showing a toast.
        waitFor("the auth-code step") { sheet.view<View>(R.id.groupAuthCode).visibility == View.VISIBLE }
        click(confirm)
        waitForToast("인증코드를 입력해주세요.")
        // The typed code always differs from the one the stub sent by SMS. It is "000000" unless
        // that was the sent code, in which case it is "999999".
        sheet.type(R.id.editAuthCode, "000000".takeIf { it != LoginTestSupport.lastSms("auth code") } ?: "999999")
        click(confirm)
        waitForToast(NotSameAuthCodeException().toast)
        // A wrong code keeps the sheet on the auth-code step and issues no temporary password.
        assertEquals(View.VISIBLE, sheet.view<View>(R.id.groupAuthCode).visibility)
        assertEquals(LoginTestSupport.OWNER_PASSWORD, LoginTestSupport.serverPassword())

        click(sheet.view(com.ralrarix.ui.R.id.btnCancel))
        waitFor("the sheet to close") { dialog(activity, "SearchPassword") == null }
        // Cancelling closes the sheet without moving on to the main screen.
        assertTrue(shadowOf(activity).peekNextStartedActivity()?.component?.className != MAIN_ACTIVITY)
    }
}
