/*
 * Base activity for screens that reorder a list of items. It shows a Compose screen inside the
 * inflated binding's container, passes it the view model's item state, and sends swap and confirm
 * actions back to the view model. It also collects the view model's UI event flow while the
 * lifecycle is active and reacts to each event. An uninitialized event starts loading the items. A
 * failed load only shows a toast, while a failed or successful reorder also leaves the screen.
 * Subclasses supply the view model and the target name.
 */
package com.ralrarix.menu.common.sequence

import androidx.compose.runtime.collectAsState
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.common.ui.sequence.ModifySequenceScreen
import com.ralrarix.menu.databinding.FeatureCategorySequenceBinding
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.model.ui.category.ModifySequenceItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 아이템 리스트의 순서를 변경하는 화면을 구성하기 위한 [BaseActivity]
 *
 * @property [targetName] 변경 대상
 */
abstract class ModifySequenceActivity<M : ModifySequenceItem, VM : ModifySequenceViewModel<M>> : BaseActivity<FeatureCategorySequenceBinding>() {
    abstract val modifySequenceViewModel: VM

    abstract val targetName: String

    override fun bindingFactory(): FeatureCategorySequenceBinding =
        FeatureCategorySequenceBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        binding.container.setContent {
            SyledexTheme {
                ModifySequenceScreen(
                    items = modifySequenceViewModel.items.collectAsState().value,
                    targetName = targetName,
                    onSwap = modifySequenceViewModel::swapItemPriority,
                    onBackPressed = ::onBackPressedHandler,
                    onClickConfirmButton = modifySequenceViewModel::modifySequence
                )
            }
        }
    }

    override fun observe() {
        super.observe()
        // distinctUntilChanged drops an event equal to the previous one, so two failures in a row
        // with the same message react only once.
        modifySequenceViewModel.modifySequenceUiEvent.flowWithLifecycle(lifecycle).distinctUntilChanged().onEach { event ->
            hideLoading()
            when (event) {
                ModifySequenceUiEvent.UnInitialized -> {
                    modifySequenceViewModel.getItems()
                }
                ModifySequenceUiEvent.Loading -> {
                    showLoading()
                }
                is ModifySequenceUiEvent.Fail.GetItems -> {
                    toast(event.message)
                }
                is ModifySequenceUiEvent.Fail.ModifySequence -> {
                    log("${targetName}을 변경하는 도중 문제 발생 -> ${event.message}")
                    toast(event.message)
                    onBackPressedHandler()
                }
                ModifySequenceUiEvent.SuccessModifySequence -> {
                    log("$targetName 변경 성공!!!")
                    toast("$targetName 순서 변경이 완료되었습니다.")
                    // The result is set before leaving so that the calling screen receives
                    // RESULT_OK along with the original intent.
                    setResult(RESULT_OK, intent)
                    onBackPressedHandler()
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun log(message: String) {
        Logger.log(this, LogType.MENU_SEQUENCE, message)
    }

    override fun onBackPressedHandler() {
        // This runs on every exit, including the exits after a success or a failed reorder.
        log("${targetName}을 변경한는 도중 이전 화면으로 이동")
        super.onBackPressedHandler()
    }
}
