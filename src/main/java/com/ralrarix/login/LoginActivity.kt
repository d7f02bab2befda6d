/*
 * Runs the sign-in screen. It sends the typed id, the password and the print manager's
 * printability check to LoginViewModel, and turns each LoginUiEvent it emits into loading, a
 * toast, a dialog or navigation to the main screen. Set-up happens in overrides of the base hooks
 * initView, bindView and observe. A temporary-password result opens a change-password bottom sheet
 * in portrait or a dialog in landscape, both tagged "ChangePassword", and initView removes any
 * restored copy. The contact buttons open the dialer or a browser, and show a notice dialog when
 * no app can handle the intent.
 */
package com.ralrarix.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.common.ext.decodeImage
import com.ralrarix.common.ext.isPortrait
import com.ralrarix.common.ext.toast
import com.ralrarix.designsystem.ext.setOnSingleClickListener
import com.ralrarix.login.databinding.ActivityFeatureLoginBinding
import com.ralrarix.login.dialog.modify.ModifyPasswordBottomSheet
import com.ralrarix.login.dialog.modify.ModifyPasswordDialog
import com.ralrarix.login.search.SearchPasswordBottomSheet
import com.ralrarix.login.search.SearchPasswordDialog
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.dialog.SingleTextDialog
import com.ralrarix.ui.manager.PassOrderPrintManager
import com.ralrarix.ui.navigator.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Keeps no login state of its own: the id and password live in the two edit fields and are read
 * back for each login, password change or password search.
 */
@AndroidEntryPoint(BaseActivity::class)
class LoginActivity : Hilt_LoginActivity<ActivityFeatureLoginBinding>() {
    /**
     * Used only to leave for the main screen, after a login, after a password change, or from the
     * landscape dialog's skip button.
     */
    @Inject lateinit var navigator: Navigator
    /**
     * Checked on every login attempt, and its answer goes to the view model with the credentials.
     */
    @Inject lateinit var printManager: PassOrderPrintManager

    /**
     * viewModels() scopes this to the activity, so the view model and its flows outlive rotation
     * while the views are rebuilt.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    companion object {
        // Fragment tag for the DisUsableApplicationUser notice.
        private const val DIS_USABLE_USER_DIALOG = "disUsable_user_dialog"
        // Builds a plain intent with no flags or extras.
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /**
     * Inflates the layout, sets it as the content view and returns the binding in one call.
     */
    override fun bindingFactory(): ActivityFeatureLoginBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_feature_login)

    override fun initView() {
        super.initView()
        // A change-password sheet or dialog restored after recreation has lost its credentials and
        // its callback, so it is removed; signing in again shows a new one.
        supportFragmentManager.findFragmentByTag("ChangePassword")?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        binding.txtVersion.text = getString(R.string.text_version, "2.21.6", "release")
        // Runs in a coroutine tied to the activity lifecycle, so the work is cancelled if the
        // activity is destroyed before the bitmap is set.
        lifecycleScope.launch {
            binding.imgBackground.setImageBitmap(
                decodeImage(com.ralrarix.designsystem.R.drawable.bg_login, 150, 150)
            )
        }
    }

    override fun bindView() {
        super.bindView()
        binding.btnCall.setOnSingleClickListener {
            // startActivity throws when no installed app handles the tel: URI, for example on a
            // device without a dialer, and the catch then shows the number in a notice instead.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:1600-0000")))
            } catch (e: Exception) {
                SingleTextDialog.create(
                    "안내",
                    "기기에 전화 앱이 설치되어 있지 않습니다. 1600-0000로 연락주세요.",
                    {}
                ).show(supportFragmentManager, "NONE_TEL_APPLICATION")
            }
        }
        binding.btnVisitHomePage.setOnSingleClickListener {
            // Same pattern for the web page: if no app can open the link, a dialog asks the user
            // to set a default browser.
            try {
                val url =
                    "https://homepage.example/?utm_source=boss_app&utm_medium=in-app-page&utm_campaign=b2b-marketing&utm_content=221011_inappcontact"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                SingleTextDialog.create(
                    "안내",
                    "기기의 기본 브라우저를 설정해주세요.",
                    {}
                ).show(supportFragmentManager, "NONE_WEB_BROWSER")
            }
        }
        binding.btnSendLog.setOnSingleClickListener {
            sendLog()
        }
        binding.btnFindPassword.setOnSingleClickListener {
            showSearchPasswordDialog()
        }
        binding.btnLogin.setOnSingleClickListener {
            requestLogin()
        }
        // Pressing done on the keyboard logs in just like the button.
        binding.editPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                requestLogin()
            }
            // Returning false leaves the action unconsumed, so the default IME handling still
            // runs.
            false
        }
    }

    override fun observe() {
        super.observe()
        // Collects only while the activity is at least started, and each id received replaces the
        // text in the id field.
        loginViewModel.userLoginId.flowWithLifecycle(lifecycle)
            .onEach { userLoginId ->
                binding.editUserId.setText(userLoginId)
            }.launchIn(lifecycleScope)
        // Each event first hides the loading indicator, so Loading shows it again and any result
        // leaves it hidden.
        loginViewModel.loginUiEvent.flowWithLifecycle(lifecycle)
            .onEach { uiEvent ->
                hideLoading()
                when (uiEvent) {
                    LoginUiEvent.Loading -> {
                        showLoading()
                    }

                    LoginUiEvent.Success.Login -> {
                        moveToMainActivity()
                    }

                    // Opens the change-password flow instead of navigating, and that flow's
                    // callbacks move on to main.
                    LoginUiEvent.Success.TempPassword -> {
                        showChangePasswordDialog()
                    }

                    // Each empty-field failure moves focus to the field that needs input.
                    LoginUiEvent.Fail.EmptyUserId -> {
                        toast("아이디를 입력해주세요.")
                        binding.editUserId.requestFocus()
                    }

                    LoginUiEvent.Fail.EmptyPassword -> {
                        toast("비밀번호를 입력해주세요.")
                        binding.editPassword.requestFocus()
                    }

                    is LoginUiEvent.Fail.Login -> {
                        // Example: message "Invalid" with code 401 is shown as "Invalid (401)".
                        toast("${uiEvent.message} (${uiEvent.code})")
                    }

                    LoginUiEvent.Fail.WrongPassword -> {
                        toast(getString(R.string.text_wrong_password))
                    }

                    is LoginUiEvent.Fail.ServiceFinish -> {
                        showServiceFinishDialog(uiEvent.message)
                    }

                    is LoginUiEvent.Fail.DisUsableApplicationUser -> {
                        showDisUsableApplicationUserDialog(uiEvent.message)
                    }
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * Sends the raw field text without checking it, and empty fields come back as the EmptyUserId
     * and EmptyPassword failures.
     */
    private fun requestLogin() {
        loginViewModel.login(
            binding.editUserId.text.toString(),
            binding.editPassword.text.toString(),
            printManager.checkIsPrintable()
        )
    }

    /**
     * The tooltip animates only between onResume and onPause, so it is stopped whenever the screen
     * is not in front.
     */
    override fun onResume() {
        super.onResume()
        binding.tooltip.startAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.tooltip.stopAnimation()
    }

    private fun showServiceFinishDialog(message: String) {
        SingleTextDialog.create("서비스 안내", message, {}).show(supportFragmentManager, "ServiceFinish")
    }

    /**
     * Both values are copied out of the fields now, so edits made after the dialog opens do not
     * reach it.
     */
    private fun showChangePasswordDialog() {
        val userId = binding.editUserId.text.toString()
        val newPassword = binding.editPassword.text.toString()
        // Portrait has only a success callback, while the landscape dialog also lets the user skip
        // the change and go to main. Both use the tag "ChangePassword", which initView looks up,
        // so these tags must stay in step with that lookup.
        if (isPortrait()) {
            ModifyPasswordBottomSheet(userId, newPassword).setOnSuccessChangePassword {
                    moveToMainActivity()
                }
                .show(supportFragmentManager, "ChangePassword")
        } else {
            ModifyPasswordDialog(userId, newPassword).setOnSuccessChangePassword {
                    moveToMainActivity()
                }
                .setNegativeButton("나중에 변경하기") { moveToMainActivity() }
                .show(supportFragmentManager, "ChangePassword")
        }
    }

    private fun moveToMainActivity() {
        navigator.navigateToMain(this)
    }

    /**
     * Prefills the search with the current id text, as a bottom sheet in portrait and as a dialog
     * in landscape, under one tag.
     */
    private fun showSearchPasswordDialog() {
        if (isPortrait()) {
            SearchPasswordBottomSheet(binding.editUserId.text.toString())
                .show(supportFragmentManager, "SearchPassword")
        } else {
            SearchPasswordDialog(binding.editUserId.text.toString())
                .show(supportFragmentManager, "SearchPassword")
        }
    }

    private fun showDisUsableApplicationUserDialog(message: String) {
        // Shown with an empty title, unlike the service notice.
        SingleTextDialog.create("", message, {})
            .show(supportFragmentManager, DIS_USABLE_USER_DIALOG)
    }
}
