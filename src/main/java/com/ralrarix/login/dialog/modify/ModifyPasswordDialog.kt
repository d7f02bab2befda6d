/*
 * Collects a new password and its confirmation, passes them to ModifyPasswordViewModel and reacts
 * to the events it emits. The positive button set up at construction reads both fields through
 * bodyBinding at click time, so it depends on getBodyContainer having stored the inflated body.
 * initView hands the constructor's id and password to the view model. observe turns each event
 * into a toast, a field focus or the success callback, which callers register through
 * setOnSuccessChangePassword.
 */
package com.ralrarix.login.dialog.modify

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ralrarix.login.databinding.DialogFeatureModifyPasswordBinding
import com.ralrarix.ui.base.BasicDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt_ModifyPasswordDialog is the generated base that injects this dialog; the id and password
 * come through the constructor, so they are not restored if the system recreates the fragment, and
 * LoginActivity removes a restored one.
 */
@AndroidEntryPoint(BasicDialog::class)
class ModifyPasswordDialog(
    private val userLoginId: String = "",
    private val userPassword: String = ""
) : Hilt_ModifyPasswordDialog() {

    private val modifyPasswordViewModel by viewModels<ModifyPasswordViewModel>()

    /**
     * Null until getBodyContainer stores the body, so a click before that passes nulls to
     * changePassword.
     */
    private var bodyBinding: DialogFeatureModifyPasswordBinding? = null
    /**
     * Stays null unless setOnSuccessChangePassword is called, in which case the events that would
     * run it do nothing.
     */
    private var onSuccessChangePassword: (() -> Unit)? = null

    init {
        setTitle("비밀번호 변경")
        setDialogCancelableFlag(false)
        setDialogCanceledOnTouchOutside(false)
        setPositiveButton("확인") {
            // Reading the text inside the click lambda, not in init, picks up what the user has
            // typed.
            val pwd = bodyBinding?.editPassword?.text?.toString()
            val confirmPwd = bodyBinding?.editPasswordConfirm?.text?.toString()
            modifyPasswordViewModel.changePassword(pwd, confirmPwd)
        }
    }

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        setDialogLayoutPercent(50f)
        return DialogFeatureModifyPasswordBinding.inflate(layoutInflater, container, false)
            .apply {
                bodyBinding = this
            }
    }

    override fun initView() {
        super.initView()
        modifyPasswordViewModel.setCurrentUserIdAndPassword(userLoginId, userPassword)
    }

    override fun observe() {
        super.observe()
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
        // restarts collection when it returns there.
        modifyPasswordViewModel.modifyPasswordUiEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // Runs before every event, so Loading hides and then shows the loading dialog
                // again.
                hideLoadingDialog()
                when (it) {
                    ModifyPasswordUiEvent.EmptyNewPassword -> {
                        toast("비밀번호를 입력해주세요")
                        bodyBinding?.editPassword?.requestFocus()
                    }
                    ModifyPasswordUiEvent.EmptyConfirmPassword -> {
                        toast("비밀번호가 일치하지 않습니다.")
                        bodyBinding?.editPasswordConfirm?.requestFocus()
                    }
                    ModifyPasswordUiEvent.EmptyEssentialInfo -> {
                        toast("이후 설정 화면에서 비밀번호를 변경해주세요.")
                        // This event also runs the success callback, so the caller moves on even
                        // though nothing was changed.
                        onSuccessChangePassword?.invoke()
                    }
                    ModifyPasswordUiEvent.NotAllowPasswordPattern -> {
                        toast("새 비밀번호가 올바르지 않습니다. 다시 입력해주세요.")
                        bodyBinding?.editPassword?.requestFocus()
                    }
                    ModifyPasswordUiEvent.Success -> {
                        toast("비밀번호를 성공적으로 변경하였습니다.")
                        onSuccessChangePassword?.invoke()
                    }
                    is ModifyPasswordUiEvent.Fail -> toast(it.message)
                    ModifyPasswordUiEvent.Loading -> showLoadingDialog()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Returns this so it can be chained after the constructor; the callback is read when each
     * event arrives.
     */
    fun setOnSuccessChangePassword(onSuccessChangePassword: () -> Unit): ModifyPasswordDialog {
        this.onSuccessChangePassword = onSuccessChangePassword
        return this
    }
}
