/*
 * Shows a bottom sheet describing how a store's rewards accrue: the reward type, the expiry
 * period, and either point-rate details or stamp and coupon details. getBodyContainer inflates the
 * body and keeps its binding, so every later setter can reach the views. observe collects the view
 * model's events: Initialized requests the data, Success fills the views, and Fail logs the
 * message, shows a toast and closes the sheet. The collect type decides which hidden sections
 * become visible.
 */
package com.ralrarix.reward.dialog.system

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.common.model.LogType
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.common.util.Logger
import com.ralrarix.reward.databinding.SheetRewardSystemBinding
import com.ralrarix.reward.model.RewardSystemUiModel
import com.ralrarix.ui.ext.launchWithLifecycle
import com.ralrarix.ui.base.BaseBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import kotlin.math.floor

/**
 * Hilt generates Hilt_RewardSystemBottomSheet as a subclass of BaseBottomSheetFragment, and this
 * class extends it so that injection works.
 */
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class RewardSystemBottomSheet : Hilt_RewardSystemBottomSheet() {

    companion object {
        const val REWARD_SYSTEM_SHEET = "reward_system"
    }

    init {
        setTitle("적립 시스템 확인")
    }

    // 바텀 시트의 바디 뷰를 바인딩하기 위한 View Binding 객체
    private var bodyBinding: SheetRewardSystemBinding? = null

    // 바텀 시트의 ViewModel을 관리하는 ViewModel 객체
    private val rewardSystemViewModel: RewardSystemViewModel by viewModels()

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        // 바텀 시트의 레이아웃을 초기화
        // SheetRewardSystemBinding.inflate를 통해 뷰를 인플레이트하고 바인딩 객체를 반환
        return SheetRewardSystemBinding.inflate(layoutInflater, container, false).also { bodyBinding = it }
    }

    override fun observe() {
        super.observe()

        // Loading starts only when the view model emits Initialized, and this collector is what
        // requests it.
        rewardSystemViewModel.rewardSystemUiEvent.launchWithLifecycle(viewLifecycleOwner) { event ->
            when (event) {
                is RewardSystemUiEvent.Success -> setRewardSystemUI(event.rewardSystem)

                is RewardSystemUiEvent.Fail -> {
                    // The context is null once the sheet is detached, so logging is skipped, but
                    // the toast and dismiss still run.
                    context?.let {
                        Logger.log(
                            it,
                            LogType.REWARD,
                            "적립 시스템 요청 중 문제 발생 ${event.message}"
                        )
                    }

                    toast("적립 시스템을 불러오는 도중 문제가 발생하였습니다.😢")
                    dismiss()
                }

                RewardSystemUiEvent.Initialized -> rewardSystemViewModel.getRewardSystem()
            }
        }
    }

    private fun setRewardSystemUI(rewardSystem: RewardSystemUiModel) = bodyBinding?.let { binding ->
        try {
            binding.txtRewardTypeDesc.text =
                rewardSystem.collectType.text + rewardSystem.collectKind.text
            // A null expiry period leaves the field blank, while 30 shows as "30일".
            binding.txtExpiryDateDesc.text = rewardSystem.expiryPeriod?.let { "${it}일" } ?: ""

            // NONE leaves the rate, minimum-point and coupon sections in the layout's default
            // state.
            when (rewardSystem.collectType) {
                CollectType.NONE -> {}
                CollectType.POINT -> setPointUI(rewardSystem)
                CollectType.COUPON -> setStampUI(rewardSystem)
            }

            // The confirm button is only wired after a successful load, so a failed load has no
            // handler on it.
            binding.btnConfirm.setOnClickListener {
                dismiss()
            }

        } catch (t: Throwable) {
            toast("적립 시스템을 불러오는 도중 문제가 발생하였습니다.😢")
            dismiss()
        }
    }

    private fun setPointUI(rewardSystem: RewardSystemUiModel) = bodyBinding?.let { binding ->
        binding.txtRewardRateTitle.text = "포인트 적립 비율"
        // collectRate is a fraction turned into a percentage and rounded down. toBigDecimal works
        // from the decimal text, so 0.29 gives 29%, whereas 0.29 * 100 in Double is
        // 28.999999999999996 and floors to 28.
        binding.txtRewardRateDesc.text = "${rewardSystem.collectRate.toBigDecimal().movePointRight(2).setScale(0, RoundingMode.FLOOR).toInt()}%"

        with(binding) {
            // The minimum-point section appears only in point mode.
            dividerMinPoint.isVisible = true
            minPointContainer.isVisible = true
            txtMinPointDesc.text = "${rewardSystem.minPoint}P"
        }
    }

    private fun setStampUI(rewardSystem: RewardSystemUiModel) = bodyBinding?.let { binding ->
        binding.txtRewardRateTitle.text = "잔 당 스탬프 적립 개수"
        // In stamp mode, collectRate is the number of stamps per drink, truncated downward, so 2.7
        // shows "2개".
        binding.txtRewardRateDesc.text = "${floor(rewardSystem.collectRate).toInt()}개"

        with(binding) {
            dividerCoupon.isVisible = true
            txtCouponTitle.isVisible = true

            // With a null coupon, the coupon title is shown but the coupon card stays hidden.
            rewardSystem.coupon?.let { setCouponUI(it) }
        }
    }

    /**
     * This is reached only from setStampUI and reveals the coupon card.
     */
    private fun setCouponUI(coupon: RewardSystemUiModel.RewardCouponUiModel) = bodyBinding?.let { binding ->
        with(binding) {
            cardCoupon.isVisible = true
            txtCouponNameDesc.text = coupon.couponName
            txtCouponConditionDesc.text = "스탬프 ${coupon.count}개 모을 시 발급"
            txtCouponBenefitDesc.text = "${coupon.benefit.toMoneyFormat()}원"
            txtCouponExpiryDateDesc.text = "발급일로부터 ${coupon.expiryPeriod}일까지"
            txtCouponNoticeDesc.text = coupon.notice
        }
    }
}
