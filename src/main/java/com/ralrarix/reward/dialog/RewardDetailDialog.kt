/*
 * Shows one reward record as the body of a BasicDialog. build() stores the RewardUiModel in the
 * fragment arguments, and getBodyContainer() reads it back and binds it. A reward without an order
 * gets a cancel button that calls the setOnCancelReward callback. A reward with an order gets a
 * button that opens the order detail screen through the injected Navigator.
 */
package com.ralrarix.reward.dialog

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.ext.format
import com.ralrarix.reward.databinding.DialogRewardDetailBinding
import com.ralrarix.ui.ext.getColor
import com.ralrarix.ui.model.ui.reward.RewardUiModel
import com.ralrarix.ui.navigator.Navigator
import com.ralrarix.ui.base.BasicDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BasicDialog::class)
class RewardDetailDialog : Hilt_RewardDetailDialog() {

    companion object {
        private const val REWARD_ARG = "reward"

        fun build(reward: RewardUiModel): RewardDetailDialog {
            return RewardDetailDialog().apply {
                arguments = Bundle().apply {
                    // The model travels in the arguments Bundle rather than a constructor
                    // parameter, so getBodyContainer reads it from the fragment.
                    putSerializable(REWARD_ARG, reward)
                }
            }
        }

        const val REWARD_DETAIL_DIALOG_ID = "reward_detail"
    }

    init {
        setTitle("적립 내역")
    }

    /**
     * Receives rewardHistoryIdentifier; while it is null, tapping the cancel button does nothing.
     */
    private var cancelRewardAction: ((String) -> Unit)? = null

    @Inject
    lateinit var navigator: Navigator

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        val binding = DialogRewardDetailBinding.inflate(layoutInflater, container, false)

        val reward = when {
            // The typed getSerializable overload exists only from API 33; older versions use the
            // deprecated untyped call plus a cast.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arguments?.getSerializable(REWARD_ARG, RewardUiModel::class.java)
            }
            else -> {
                @Suppress("DEPRECATION")
                arguments?.getSerializable(REWARD_ARG) as RewardUiModel
            }
        }

        reward?.let { bindRewardInfo(binding, it) }

        return binding
    }

    private fun bindRewardInfo(
        binding: DialogRewardDetailBinding,
        reward: RewardUiModel
    ) {
        binding.txtRewardStatusDesc.text = reward.rewardStatusText
        binding.txtRewardStatusDesc.setTextColor(getColor(reward.rewardStatus.statusColor))
        binding.txtRewardDesc.text = reward.rewardCountText
        binding.txtRewardDesc.setTextColor(getColor(reward.rewardStatus.statusColor))
        binding.txtNickNameDesc.text = reward.rewardUserText
        // The non-user phone takes precedence over the user phone, and with neither the view shows
        // empty text.
        binding.txtPhoneNumberDesc.text = reward.nonUserPhone ?: reward.userPhone ?: ""
        binding.txtRewardTitle.text = reward.rewardType.text
        binding.txtRewardDateDesc.text = reward.date?.format("yyyy.MM.dd a hh:mm")

        // 하단 버튼
        val identifier = reward.orderIdentifier
        // Exactly one bottom button is set: cancel when there is no order identifier, order detail
        // otherwise.
        if (identifier == null) {
            setNegativeButton("적립 취소") {
                cancelRewardAction?.invoke(reward.rewardHistoryIdentifier)
            }
        } else {
            setPositiveButton("주문 상세") {
                context?.let {
                    val intent = navigator.getOrderDetailIntent(
                        context = it,
                        orderId = identifier
                    )
                    it.startActivity(intent)
                }
            }
        }
    }

    /**
     * Returns this so the call can be chained directly after build().
     */
    fun setOnCancelReward(cancelReward: (String) -> Unit): RewardDetailDialog {
        cancelRewardAction = cancelReward
        return this
    }
}
