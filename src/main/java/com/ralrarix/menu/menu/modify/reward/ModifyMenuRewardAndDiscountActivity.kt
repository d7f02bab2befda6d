/*
 * Hosts a Compose screen for editing a menu's take-out discount, promotion discount and reward
 * accumulation settings. The view model's state flows drive the switches, and each switch writes
 * back through a view model setter. The confirm button calls changeRewardAndDiscount. Results come
 * back as uiEvent emissions handled in observe(), which shows a loading indicator, a toast or a
 * dialog, or returns RESULT_OK and closes the screen. Callers start the screen with getIntent,
 * which stores the edited menu under MENU_ARGS.
 */
package com.ralrarix.menu.menu.modify.reward

import com.ralrarix.ui.base.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.menu.modify.main.ui.ModifyMenuRewardAndDiscountBody
import com.ralrarix.ui.component.header.SingleTextHeader
import com.ralrarix.ui.databinding.ComposeContainerBinding
import com.ralrarix.ui.dialog.CheckFinishModifyOrNot
import com.ralrarix.ui.dialog.SingleTextDialog
import com.ralrarix.ui.ext.launchWithLifecycle
import com.ralrarix.ui.model.ui.StoreDiscountPrice
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint(BaseActivity::class)
class ModifyMenuRewardAndDiscountActivity :
    Hilt_ModifyMenuRewardAndDiscountActivity<ComposeContainerBinding>() {

    /**
     * Resolved by viewModels(), so it is scoped to this activity and survives configuration
     * changes, unlike the activity instance itself.
     */
    private val viewModel: ModifyMenuRewardAndDiscountViewModel by viewModels()

    override fun bindingFactory(): ComposeContainerBinding {
        return ComposeContainerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        log("메뉴 적립 & 할인 정보 변경 화면 진입 >>>>>>>>>>")

        // The container in the inflated binding is used as the Compose host, so the whole screen
        // is Compose content inside the view-based base activity.
        binding.container.setContent {

            SyledexTheme {
                Scaffold(
                    topBar = {
                        SingleTextHeader(
                            text = "적립 & 할인 설정",
                            onBackPressed = ::onBackPressedHandler
                        )
                    },
                    bottomBar = {
                        PassOrderButton(
                            modifier = Modifier
                                .padding(16.dp)
                                .fillMaxWidth(),
                            onClick = viewModel::changeRewardAndDiscount,
                            backgroundColor = Colors.navy500,
                            contentPadding = PaddingValues(16.dp)
                        ) {
                            Text(text = "확인")
                        }
                    }
                ) { contentPadding ->

                    val store by viewModel.store.collectAsState()
                    // Each collectAsState call recomposes the body whenever the matching view
                    // model flow emits, so a toggle updates on screen only after its setter
                    // changes the flow.
                    val takeOutDiscount by viewModel.isTakeOutDiscount.collectAsState()
                    val promotionDiscount by viewModel.isPromotionDiscount.collectAsState()
                    val collecting by viewModel.isCollecting.collectAsState()

                    val scrollState = rememberScrollState()

                    val modifier = Modifier
                        .padding(contentPadding)
                        .verticalScroll(scrollState)
                        .fillMaxWidth()

                    // The body is drawn before the store has loaded. While store is null the
                    // accumulation row is hidden and discountPrice falls back to
                    // StoreDiscountPrice.DEFAULT.
                    ModifyMenuRewardAndDiscountBody(
                        modifier = modifier,
                        isTakeOutEnabled = takeOutDiscount,
                        isPromotionEnabled = promotionDiscount,
                        isAccumulationEnabled = collecting,
                        showAccumulation = store?.useCollect ?: false,
                        discountPrice = store?.discountPrice ?: StoreDiscountPrice.DEFAULT,
                        onTakeOutChange = viewModel::setTakeOutDiscount,
                        onPromotionChange = viewModel::setPromotionDiscount,
                        onAccumulationChange = viewModel::setIsCollectOrNot
                    )
                }
            }
        }
    }

    override fun observe() {
        super.observe()

        // hideLoading runs before the branch for every event, so the Loading event hides and then
        // shows the indicator again, and any other event leaves it hidden.
        viewModel.uiEvent.launchWithLifecycle(this) { event ->

            hideLoading()

            when (event) {
                ModifyMenuRewardAndCollectUiEvent.DisableNotUseCollect -> showDisableNotUseCollect()
                ModifyMenuRewardAndCollectUiEvent.Loading -> showLoading()
                ModifyMenuRewardAndCollectUiEvent.NothingIsChanged -> {
                    log("변경된 값 없음!!")
                    toast("변경된 값이 없습니다.")
                }
                // A successful store fetch needs no action here, because the composable already
                // reads the loaded store through viewModel.store.
                ModifyMenuRewardAndCollectUiEvent.Success.GetStore -> {/* nothing */}
                ModifyMenuRewardAndCollectUiEvent.Success.ModifyRewardAndCollect -> {
                    log("매장 적립 & 할인 정보 변경 성공!")
                    toast("적립 & 할인 정보 수정이 완료되었습니다.")
                    // Returns the same intent that launched the screen, so the caller gets its own
                    // extras back together with RESULT_OK.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                is ModifyMenuRewardAndCollectUiEvent.Fail.GetStore -> {
                    log("할인 정보를 위한 매장 정보를 가져오는 도중 문제 발생 -> ${event.message}")
                    toast("매장 정보를 가져오는 도중 문제가 발생하였습니다.")
                    // A failed store fetch closes the screen, because the discount values and the
                    // accumulation flag depend on store data.
                    finish()
                }
                is ModifyMenuRewardAndCollectUiEvent.Fail.ModifyRewardAndCollect -> {
                    // The failure message from the view model is logged and shown to the user
                    // without change.
                    log(event.message)
                    toast(event.message)
                }
            }
        }
    }

    /**
     * Opens an information dialog instead of changing the accumulation setting. Its confirm
     * listener does nothing, and DISABLE_NOT_USE_COLLECT is passed as the fragment tag.
     */
    private fun showDisableNotUseCollect() {
        log("적립 비활성화 버튼 클릭!")
        SingleTextDialog.create(
            title = "안내",
            text = "적립 설정 변경을 원하시는 경우 파트너지원팀에 문의해주세요.",
            onConfirmClickListener = { /* nothing */ }
        ).show(supportFragmentManager, DISABLE_NOT_USE_COLLECT)
    }

    /**
     * Back does not finish the activity here. It only shows CheckFinishModifyOrNot under the tag
     * "checkFinish", and the header's back arrow routes here too.
     */
    override fun onBackPressedHandler() {
        log("이전 화면으로 이동 버튼 클릭!")
        CheckFinishModifyOrNot().show(supportFragmentManager, "checkFinish")
    }

    /**
     * Every log line on this screen goes through here, tagged with this activity and LogType.MENU.
     */
    private fun log(message: String) {
        Logger.log(this, LogType.MENU, message)
    }

    companion object {

        /**
         * The extra key under which getIntent stores the DetailMenuUiModel.
         */
        const val MENU_ARGS = "menu"

        private const val DISABLE_NOT_USE_COLLECT = "disableNotUseCollect"

        /**
         * The explicit Serializable cast selects the Serializable overload of putExtra for the
         * menu model.
         */
        fun getIntent(context: Context, menu: DetailMenuUiModel): Intent {
            return Intent(context, ModifyMenuRewardAndDiscountActivity::class.java)
                .putExtra(MENU_ARGS, menu as Serializable)
        }
    }
}
