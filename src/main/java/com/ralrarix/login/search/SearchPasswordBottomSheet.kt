/*
 * A bottom sheet that steps a user through password recovery: the user ID field is filled from the
 * constructor argument, the confirm button sends the entered ID and auth code to the view model,
 * and the view model's UI events drive what the sheet shows. Each event first hides the loading
 * dialog, then either shows one of three view groups (user ID entry, auth code entry, completion)
 * or shows a toast. bodyBinding is assigned only when getBodyContainer inflates the layout, and
 * until then the view work in the other methods is skipped.
 */
package com.ralrarix.login.search

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ralrarix.login.R
import com.ralrarix.login.databinding.SheetSearchPasswordBinding
import com.ralrarix.ui.base.BaseBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class SearchPasswordBottomSheet constructor(private val userId: String = "") :
    Hilt_SearchPasswordBottomSheet() {

    /**
     * Keeps the inflated binding in bodyBinding so later methods can reach its views; the same
     * binding object is returned.
     */
    override fun getBodyContainer(container: ViewGroup): ViewBinding =
        SheetSearchPasswordBinding.inflate(layoutInflater, container, false)
            .apply { bodyBinding = this }

    /**
     * Every use goes through a safe call, so view updates are silently skipped while this is null.
     */
    private var bodyBinding: SheetSearchPasswordBinding? = null

    private val searchPasswordViewModel by viewModels<SearchPasswordViewModel>()

    /**
     * Title and the non-cancellable flag are set at construction, before any view exists.
     */
    init {
        this.setTitle("임시 비밀번호 발급")
        this.setCancellable(false)
    }

    override fun initView() {
        super.initView()
        bodyBinding?.let {
            it.editUserId.requestFocus()
            // userId defaults to an empty string, so the field may start blank.
            it.editUserId.setText(userId)
        }
    }

    override fun bindView() {
        super.bindView()

        bodyBinding?.let { binding ->
            binding.btnCancel.setOnClickListener { dismiss() }
            // Both fields are read on every tap, whichever group is visible, and the typed ID is
            // sent rather than the constructor's userId.
            binding.btnConfirm.setOnClickListener { searchPasswordViewModel.stepNext(userId = binding.editUserId.text.toString(), authCode = binding.editAuthCode.text.toString()) }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observe() {
        super.observe()

        // Collection runs only while the view lifecycle is at least STARTED and ends with the
        // view's lifecycle scope.
        searchPasswordViewModel.searchPasswordUiEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // Because this runs first, Loading re-shows the dialog and every other event
                // leaves it hidden.
                hideLoadingDialog()
                when (it) {
                    SearchPasswordUiEvent.Dismiss -> dismiss()
                    SearchPasswordUiEvent.Loading -> showLoadingDialog()
                    SearchPasswordUiEvent.UnInitialized -> setVisibilityGroup(
                        groupUserIdFlag = true,
                        groupAuthCodeFlag = false,
                        groupTempPasswordCompleteFlag = false
                    )
                    is SearchPasswordUiEvent.Success.SendAuthCode -> {
                        bodyBinding?.let { binding -> binding.txtCheckedId.text = getString(R.string.text_search_password_user_id, it.userId) }
                        setVisibilityGroup(
                            groupUserIdFlag = false,
                            groupAuthCodeFlag = true,
                            groupTempPasswordCompleteFlag = false
                        )
                    }
                    SearchPasswordUiEvent.Success.CheckAuthCode -> setVisibilityGroup(
                        groupUserIdFlag = false,
                        groupAuthCodeFlag = false,
                        groupTempPasswordCompleteFlag = true
                    )
                    SearchPasswordUiEvent.Fail.EmptyUserId -> {
                        toast("아이디를 입력해주세요.")
                        bodyBinding?.editUserId?.requestFocus()
                    }
                    SearchPasswordUiEvent.Fail.EmptyAuthCode -> {
                        toast("인증코드를 입력해주세요.")
                        bodyBinding?.editAuthCode?.requestFocus()
                    }
                    is SearchPasswordUiEvent.Fail.CheckAuthCode -> toast(it.message)
                    is SearchPasswordUiEvent.Fail.SendAuthCode -> toast(it.message)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Any flag left out defaults to false and hides its group.
     */
    private fun setVisibilityGroup(
        groupUserIdFlag: Boolean = false,
        groupAuthCodeFlag: Boolean = false,
        groupTempPasswordCompleteFlag: Boolean = false
    ) = bodyBinding?.let {
        it.groupUserId.isVisible = groupUserIdFlag
        it.groupAuthCode.isVisible = groupAuthCodeFlag
        it.groupTempPasswordComplete.isVisible = groupTempPasswordCompleteFlag
    }
}
