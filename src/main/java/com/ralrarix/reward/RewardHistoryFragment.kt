/*
 * Shows a paged reward history list in Compose and reacts to its load state, one-shot events and
 * user taps. The paging flow and the selected search date come from RewardHistoryViewModel and
 * feed RewardHistoryScreen. The screen's callbacks open a date range picker, a reward detail
 * dialog or a reward system bottom sheet. The detail dialog's cancel action goes back to the view
 * model. The resulting cancel events are handled here, and a successful cancel dismisses the
 * detail dialog that is still held in rewardHistoryDialog.
 */
package com.ralrarix.reward

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.reward.databinding.FragmentRewardHistoryBinding
import com.ralrarix.reward.dialog.RewardDetailDialog
import com.ralrarix.reward.dialog.system.RewardSystemBottomSheet
import com.ralrarix.reward.ui.RewardHistoryScreen
import com.ralrarix.ui.dialog.date.DateRangePickerDialog
import com.ralrarix.ui.ext.launchWithLifecycle
import com.ralrarix.ui.model.ui.reward.RewardUiModel
import com.ralrarix.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt_RewardHistoryFragment superclass is generated from this annotation and extends
 * BaseFragment with this binding type.
 */
@AndroidEntryPoint(BaseFragment::class)
internal class RewardHistoryFragment :
    Hilt_RewardHistoryFragment<FragmentRewardHistoryBinding>() {

    override fun bindingFactory(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRewardHistoryBinding {
        // Passing false leaves the inflated view detached from the container, because the fragment
        // returns it as its own view.
        return FragmentRewardHistoryBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Scoped to this fragment, so the Compose content and the dialog callbacks all work on the
     * same view model instance.
     */
    private val rewardHistoryViewModel by viewModels<RewardHistoryViewModel>()
    /**
     * Holds the most recently shown detail dialog so that a SuccessCancel event can dismiss it; it
     * stays null until a reward is tapped.
     */
    private var rewardHistoryDialog: RewardDetailDialog? = null

    override fun initView() {
        super.initView()
        binding.container.setContent {
            SyledexTheme {
                val rewardHistoryPagingItems = rewardHistoryViewModel.rewardPagingFlow.collectAsLazyPagingItems()
                val searchDateUiModel = rewardHistoryViewModel.searchDate.collectAsState()
                val rewardHistoryListState = rememberLazyListState()

                // Shows a loading dialog while refreshing and scrolls back to the top once loaded
                LaunchedEffect(rewardHistoryPagingItems.loadState.refresh) {
                    if (rewardHistoryPagingItems.loadState.refresh == LoadState.Loading) {
                        showLoadingDialog()
                        return@LaunchedEffect
                    }
                    hideLoadingDialog()
                    // The remaining case after this branch is LoadState.Error.
                    if (rewardHistoryPagingItems.loadState.refresh is LoadState.NotLoading) {
                        rewardHistoryListState.scrollToItem(0)
                        return@LaunchedEffect
                    }
                    // On a refresh error the toast appears only when items are already loaded; an
                    // empty list shows no message.
                    if (rewardHistoryPagingItems.itemCount > 0) {
                        toast("적립 내역을 불러오는 오는 도중 문제가 발생하였습니다.")
                    }
                }

                // Keyed on Unit, so the event subscription starts once when this content enters
                // composition rather than on every recomposition.
                LaunchedEffect(Unit) {
                    rewardHistoryViewModel.rewardUiEvent.launchWithLifecycle(viewLifecycleOwner) {
                        when(it) {
                            is RewardUiEvent.Fail.FailInLocal -> {
                                log("적립 취소 중 문제 발생 -> ${it.throwable}")
                                toast("적립 취소 중 문제가 발생하였습니다.")
                            }
                            is RewardUiEvent.Fail.FailInNetwork -> {
                                log("적립 취소 중 문제 발생 -> ${it.code}")
                                toast("적립 취소 실패")
                            }
                            RewardUiEvent.SuccessCancel -> {
                                toast("적립 취소에 성공하였습니다.")
                                // The safe call skips the dismiss when no detail dialog has been
                                // opened yet.
                                rewardHistoryDialog?.dismiss()
                            }
                            RewardUiEvent.Fail.AlreadyCancel -> {
                                log("이미 취소된 적립 취소 요청 -> 474")
                                toast("이미 취소된 적립 입니다.")
                            }
                        }
                    }
                }

                RewardHistoryScreen(
                    selectedDate = searchDateUiModel.value,
                    rewards = rewardHistoryPagingItems,
                    rewardHistoryListState = rewardHistoryListState,
                    onClickSelectDate = ::showDateRangePickerDialog,
                    onClickReward = ::showRewardDetailDialog,
                    onClickRewardSystemBtn = ::showRewardSystemBottomSheet
                )
            }
        }
    }

    private fun log(message: String) {
        // The context is null while the fragment is detached, and the message is then dropped.
        context?.let { Logger.log(it, LogType.REWARD, message) }
    }

    private fun showDateRangePickerDialog() {
        // The confirmed range goes to changeSearchDate, and the updated searchDate reaches the
        // screen through collectAsState.
        DateRangePickerDialog()
            .setOnConfirmButton(rewardHistoryViewModel::changeSearchDate)
            .show(childFragmentManager, "date_range_picker")
    }

    private fun showRewardDetailDialog(reward: RewardUiModel) {
        // Each tap builds a new dialog and overwrites the stored reference, so only the latest
        // dialog can be dismissed on success.
        rewardHistoryDialog = RewardDetailDialog.build(reward)
            .setOnCancelReward(rewardHistoryViewModel::cancelReward)
        rewardHistoryDialog?.show(childFragmentManager, "reward_detail")
    }

    private fun showRewardSystemBottomSheet() {
        // A new bottom sheet is created on each tap and shown under the tag reward_system.
        RewardSystemBottomSheet().show(childFragmentManager, "reward_system")
    }
}
