/*
 * Shows a bottom sheet that cannot be cancelled, where the user types and confirms a new password,
 * then reports the result through a callback. The login ID and password given to the constructor
 * reach ModifyPasswordViewModel in initView. The confirm button sends both text fields to
 * changePassword, and observe handles each ModifyPasswordUiEvent with a toast, a focus change, the
 * loading dialog or the callback. Set the callback with setOnSuccessChangePassword before the user
 * acts, or the finishing events do nothing.
 */
package com.ralrarix.login.dialog.modify

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ralrarix.login.databinding.SheetModifyPasswordBinding
import com.ralrarix.ui.base.BaseBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class ModifyPasswordBottomSheet(
    private val userLoginId: String = "",
    private val userPassword: String = ""
) : Hilt_ModifyPasswordBottomSheet() {

    private val modifyPasswordViewModel: ModifyPasswordViewModel by viewModels()

    /**
     * Stored by getBodyContainer so bindView and observe can reach the inflated views; it stays
     * null until inflation, so every use goes through a safe call.
     */
    private var bodyBinding: SheetModifyPasswordBinding? = null

    /**
     * Invoked on Success, on EmptyEssentialInfo and from the cancel button, so the host gets the
     * same signal in all three cases.
     */
    private var onSuccessChangePassword: (() -> Unit)? = null

    init {
        setTitle("비밀번호 변경")
        setCancellable(false)
    }

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        return SheetModifyPasswordBinding.inflate(layoutInflater, container, false).also {
            bodyBinding = it
        }
    }

    override fun initView() {
        super.initView()
        // The credentials are passed through the constructor and handed to the view model on each
        // view setup; they are not restored if the system recreates the fragment, so LoginActivity
        // removes a restored one.
        modifyPasswordViewModel.setCurrentUserIdAndPassword(
            userId = userLoginId,
            currentPassword = userPassword
        )
    }

    override fun bindView() {
        super.bindView()
        bodyBinding?.run {
            btnCancel.setOnClickListener {
                // Cancel does not dismiss the sheet itself; it runs the same callback as a
                // successful change.
                onSuccessChangePassword?.invoke()
            }
            btnConfirm.setOnClickListener {
                modifyPasswordViewModel.changePassword(
                    editPassword.text.toString(),
                    editPasswordConfirm.text.toString()
                )
            }
        }
    }

    override fun observe() {
        super.observe()
        // flowWithLifecycle only collects while the view lifecycle is at least STARTED, and
        // launching in the view's lifecycleScope cancels collection when the view is destroyed.
        modifyPasswordViewModel.modifyPasswordUiEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // Every event hides the dialog first, so only Loading leaves it showing and any
                // later event closes it.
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
                        onSuccessChangePassword?.invoke()
                    }

                    ModifyPasswordUiEvent.NotAllowPasswordPattern -> {
                        toast("새 비밀번호가 올바르지 않습니다. 다시 입력해주세요.")
                        bodyBinding?.editPassword?.requestFocus()
                    }

                    is ModifyPasswordUiEvent.Fail -> {
                        // Fail shows the view model's own message and leaves both fields
                        // untouched, so the user can press confirm again.
                        toast(it.message)
                    }

                    ModifyPasswordUiEvent.Loading -> {
                        showLoadingDialog()
                    }

                    ModifyPasswordUiEvent.Success -> {
                        toast("비밀번호를 성공적으로 변경하였습니다.")
                        onSuccessChangePassword?.invoke()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Replaces any earlier callback and returns this, so it can be chained onto the constructor
     * call.
     */
    fun setOnSuccessChangePassword(
        onSuccessChangePassword: () -> Unit
    ): ModifyPasswordBottomSheet {
        this.onSuccessChangePassword = onSuccessChangePassword
        return this
    }
}
