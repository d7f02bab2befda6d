/*
 * Runs the change-password screen. Text watchers show or hide inline error labels as the user
 * types. The save button checks only the new password locally, then hands the current, new and
 * confirmation passwords to ModifyPasswordViewModel. The activity reacts to the results through
 * the view model's uiEvent flow, which observe() collects.
 */
package com.ralrarix.password

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.AuthUtil
import com.ralrarix.password.databinding.ActivityModifyPasswordBinding
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.ext.getEditedText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseActivity::class)
class ModifyPasswordActivity : Hilt_ModifyPasswordActivity<ActivityModifyPasswordBinding>() {

    /**
     * DataBindingUtil.setContentView both sets the activity layout and returns its binding, so no
     * separate setContentView call is needed.
     */
    override fun bindingFactory(): ActivityModifyPasswordBinding = DataBindingUtil.setContentView(
        this, R.layout.activity_modify_password
    )

    private val modifyPasswordViewModel: ModifyPasswordViewModel by viewModels()

    override fun bindView() {
        super.bindView()
        llog(LogType.SCREEN_CHANGE,"****************비밀번호 변경 화면 진입****************")

        binding.editChangePwd.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Re-checks the whole field after every edit. A true result from checkNotAblePassword
            // marks the password as not allowed and shows the error label.
            override fun afterTextChanged(s: Editable?) {
                binding.txtChangePwdError.visibility = if (AuthUtil.checkNotAblePassword(s.toString())) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

        })


        binding.editChangeCheckPwd.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // This runs only when the confirmation field changes, so editing the new-password
            // field afterwards does not refresh this label.
            override fun afterTextChanged(s: Editable?) {
                val checkPwd = s?.toString() ?: ""
                val changeePwd = binding.editChangePwd.getEditedText()

                binding.txtChangeCheckPwdError.visibility = if (changeePwd != checkPwd) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

        })

        binding.btnClose.setOnClickListener {
            llog(LogType.BUTTON, "백 버튼 클릭")
            finish()
        }

        binding.btnModify.setOnClickListener {
            llog(LogType.BUTTON, "저장 버튼 클릭")

            val changePwd = binding.editChangePwd.getEditedText()

            // Only the new password's format blocks the request here. Mismatched confirmation and
            // current password are passed through for the view model to handle.
            if (AuthUtil.checkNotAblePassword(changePwd)) {
                this@ModifyPasswordActivity.toast("변경할 비밀번호를 확인해주세요.")
                return@setOnClickListener
            }

            val currentPwd = binding.editCurrentPwd.getEditedText()
            val newPwd = binding.editChangePwd.getEditedText()
            val newPwdCnn = binding.editChangeCheckPwd.getEditedText()

            modifyPasswordViewModel.modifyPassword(currentPassword = currentPwd, newPassword = newPwd, newCheckPassword = newPwdCnn)
        }
    }

    override fun observe() {
        super.observe()
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, and resumes
        // collecting when the screen returns.
        modifyPasswordViewModel.uiEvent
            .flowWithLifecycle(lifecycle)
            .onEach { uiEvent ->
                hideLoading()
                when(uiEvent) {
                    ModifyPasswordUiEvent.Loading -> showLoading()
                    ModifyPasswordUiEvent.SuccessModify -> {
                        this@ModifyPasswordActivity.toast("비밀번호 변경이 완료되었습니다.")
                        finish()
                    }

                    is ModifyPasswordUiEvent.Toast -> this@ModifyPasswordActivity.toast(uiEvent.message)
                }
            }
            .launchIn(lifecycleScope)
    }
}
