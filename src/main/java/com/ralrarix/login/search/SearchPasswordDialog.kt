/*
 * Dialog for a multi-step password flow: the confirm button hands the typed user id and auth code
 * to the view model's stepNext, and the dialog reacts to the view model's UI events. Depending on
 * the event, it switches which one of three view groups is visible, shows toasts, moves focus, or
 * closes. The body binding is the state shared by the click handler, initView and the event
 * collector. It only exists after getBodyContainer has inflated the layout.
 */
package com.ralrarix.login.search

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ralrarix.login.R
import com.ralrarix.login.databinding.DialogFeatureSearchPasswordBinding
import com.ralrarix.ui.base.BasicDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BasicDialog::class)
class SearchPasswordDialog(
    private val userId: String = ""
) : Hilt_SearchPasswordDialog() {

    /**
     * Scoped to this dialog through viewModels(). Confirm clicks go in and UI events come out of
     * this one instance.
     */
    private val searchPasswordViewModel: SearchPasswordViewModel by viewModels()

    /**
     * Set only when getBodyContainer inflates the body. Every use is null-safe, so anything that
     * runs before inflation does nothing.
     */
    private var bodyBinding: DialogFeatureSearchPasswordBinding? = null

    init {
        setTitle("임시 비밀번호 발급")
        setNegativeButton("취소") {
            dismiss()
        }
        // Both fields are read on every click whichever group is visible. The view model decides
        // which step the input applies to.
        setPositiveButton("확인") {
            bodyBinding?.let {
                searchPasswordViewModel.stepNext(
                    userId = it.editUserId.text.toString(),
                    authCode = it.editAuthCode.text.toString(),
                )
            }
        }
    }

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        setDialogLayoutPercent(50f)
        // The binding is stored before it is returned, so initView and observe can reach the
        // views.
        return DialogFeatureSearchPasswordBinding.inflate(layoutInflater, container, false)
            .also { bodyBinding = it }
    }

    override fun initView() {
        super.initView()

        // Prefills the id given to the constructor. The empty default leaves the field blank.
        bodyBinding?.let {
            it.editUserId.run {
                requestFocus()
                setText(userId)
            }
        }
    }

    override fun observe() {
        super.observe()

        // Collected only while the view lifecycle is at least STARTED, and cancelled with the
        // view's lifecycleScope.
        searchPasswordViewModel.searchPasswordUiEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { uiEvent ->
                hideLoadingDialog()
                // Every event first hides the loading dialog, so a Loading event shows it and
                // whatever event comes next closes it.
                when (uiEvent) {
                    SearchPasswordUiEvent.UnInitialized -> setVisibilityGroup(groupUserIdFlag = true)
                    SearchPasswordUiEvent.Loading -> showLoadingDialog()
                    SearchPasswordUiEvent.Fail.EmptyUserId -> {
                        toast("아이디를 입력해주세요.")
                        bodyBinding?.run { editUserId?.requestFocus() }
                    }
                    SearchPasswordUiEvent.Fail.EmptyAuthCode -> {
                        toast("인증코드를 입력해주세요.")
                        bodyBinding?.run { editAuthCode?.requestFocus() }
                    }
                    is SearchPasswordUiEvent.Fail.CheckAuthCode -> toast(uiEvent.message)
                    is SearchPasswordUiEvent.Fail.SendAuthCode -> toast(uiEvent.message)
                    SearchPasswordUiEvent.Success.CheckAuthCode -> setVisibilityGroup(groupTempPasswordCompleteFlag = true)
                    is SearchPasswordUiEvent.Success.SendAuthCode -> {
                        bodyBinding?.run {
                            txtCheckedId?.text = getString(R.string.text_search_password_user_id, uiEvent.userId)
                        }
                        // Shows only the auth code group, hiding the user id group.
                        setVisibilityGroup(groupAuthCodeFlag = true)
                    }
                    SearchPasswordUiEvent.Dismiss -> dismiss()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Only the flagged groups become visible and the rest go GONE, so passing a single flag shows
     * exactly one group.
     */
    private fun setVisibilityGroup(
        groupUserIdFlag: Boolean = false,
        groupAuthCodeFlag: Boolean = false,
        groupTempPasswordCompleteFlag: Boolean = false,
    ) {
        bodyBinding?.run {
            groupUserId.visibility = if (groupUserIdFlag) View.VISIBLE else View.GONE
            groupAuthCode.visibility = if (groupAuthCodeFlag) View.VISIBLE else View.GONE
            groupTempPasswordComplete.visibility = if (groupTempPasswordCompleteFlag) View.VISIBLE else View.GONE
        }
    }
}
