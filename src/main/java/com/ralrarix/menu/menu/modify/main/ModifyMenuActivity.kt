/*
 * Shows a menu-editing screen in Compose, driven by the state flows of ModifyMenuViewModel. Each
 * edit action opens a child activity and waits for its result. When a child returns RESULT_OK, the
 * menu and its option groups are reloaded, or, for a category change, the returned category name
 * and code are passed to the view model. Deleting goes through a confirmation dialog whose wording
 * depends on the menu's status. The view model's UI events then control the loading indicator,
 * toasts and logs, and close the screen once a delete succeeds.
 */
package com.ralrarix.menu.menu.modify.main

import com.ralrarix.ui.base.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.model.MenuStateType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.menu.modify.category.ModifyCategoryOfMenuActivity
import com.ralrarix.menu.menu.modify.info.ModifyMenuInfoActivity
import com.ralrarix.menu.menu.modify.main.ui.ModifyMenuScreen
import com.ralrarix.menu.menu.modify.options.ModifyOptionsOfMenuActivity
import com.ralrarix.menu.menu.modify.reward.ModifyMenuRewardAndDiscountActivity
import com.ralrarix.ui.databinding.ComposeContainerBinding
import com.ralrarix.ui.dialog.SingleTextDialog
import com.ralrarix.ui.ext.launchWithLifecycle
import com.ralrarix.ui.model.ui.StoreDiscountPrice
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ModifyMenuActivity: Hilt_ModifyMenuActivity<ComposeContainerBinding>() {
    companion object {
        /**
         * Extra keys used both to launch this screen and to read the category screen's result;
         * CATEGORY_CODE is only ever read back from that result here.
         */
        const val MENU_CODE_ARGS = "menuCode"
        const val CATEGORY_NAME = "categoryName"
        const val CATEGORY_CODE = "categoryCode"

        /**
         * Fragment tag shared by both the delete dialog and the reset dialog, since only one of
         * them is shown per click.
         */
        private const val CHECK_MENU_DELETE_DIALOG = "check_menu_delete"

        /**
         * Only the menu code and category name are passed in; the category code reaches this
         * screen only through the category screen's result.
         */
        fun getIntent(context: Context, menuCode: String, categoryName: String) = Intent(context, ModifyMenuActivity::class.java).apply {
            putExtra(MENU_CODE_ARGS, menuCode)
            putExtra(CATEGORY_NAME, categoryName)
        }
    }

    private val viewModel by viewModels<ModifyMenuViewModel>()

    /**
     * One launcher is shared by the info, reward/discount and options screens, so an OK result
     * from any of them triggers the same full reload of the menu with its option groups.
     */
    private val modifyMenuInfoActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) viewModel.getMenuWithOptionGroup()
    }
    /**
     * Missing extras become empty strings and are still passed to changeCategoryInfo rather than
     * being skipped.
     */
    private val modifyCategoryActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val categoryName = it.data?.getStringExtra(CATEGORY_NAME) ?: ""
            val categoryCode = it.data?.getStringExtra(CATEGORY_CODE) ?: ""
            viewModel.changeCategoryInfo(categoryName, categoryCode)
        }
    }

    override fun bindingFactory(): ComposeContainerBinding = ComposeContainerBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()

        log("메뉴 수정 화면 진입 >>>>>>>>>>")

        binding.container.setContent {
            SyledexTheme {
                val menuState by viewModel.menu.collectAsState()
                val optionGroupsState by viewModel.optionGroups.collectAsState()
                val categoryNameState by viewModel.categoryName.collectAsState()
                val storeState by viewModel.store.collectAsState()

                // The state is copied to a local so that the null check smart-casts; nothing is
                // drawn until the menu has loaded.
                val menu = menuState
                if (menu != null) {
                    ModifyMenuScreen(
                        menu = menu,
                        categoryName = categoryNameState,
                        optionGroups = optionGroupsState,
                        isAbleModify = viewModel.isAbleModifyMenu,
                        useCollect = storeState?.useCollect ?: false,
                        discountPrice = storeState?.discountPrice ?: StoreDiscountPrice.DEFAULT,
                        onBackPressed = {
                            onBackPressedHandler()
                        },
                        onClickChangeCategory = {
                            log("카테고리 변경 화면으로 이동")
                            modifyCategoryActivityLauncher.launch(ModifyCategoryOfMenuActivity.getIntent(this, menu))
                        },
                        onClickModifyMenuInfo = {
                            log("메뉴 정보 변경 화면으로 이동")
                            modifyMenuInfoActivityLauncher.launch(ModifyMenuInfoActivity.getIntent(this, menu))
                        },
                        onClickModifyRewardAndDiscount = {
                            log("메뉴 적립 & 할인 정보 변경 화면으로 이동")
                            modifyMenuInfoActivityLauncher.launch(ModifyMenuRewardAndDiscountActivity.getIntent(this, menu))
                        },
                        onClickModifyOption = {
                            log("메뉴 옵션 정보 변경 화면으로 이동")
                            modifyMenuInfoActivityLauncher.launch(ModifyOptionsOfMenuActivity.getIntent(this, menu, optionGroupsState))
                        },
                        onClickDelete = {
                            log("메뉴 삭제 버튼 클릭!!!")
                            checkMenuDeleteOrNot(menu)
                        }
                    )
                }
            }
        }
    }

    /**
     * The dialog is chosen from the menu status. Both CUSTOM and NORMAL call the same deleteMenu
     * on confirm, but CUSTOM is worded as a reset to the store default menu. Any other status
     * shows no dialog, so the delete click does nothing.
     */
    private fun checkMenuDeleteOrNot(menu: DetailMenuUiModel?) = menu?.let {
        when(it.status) {
            MenuStateType.CUSTOM -> {
                SingleTextDialog.create(
                    title = "메뉴 초기화 확인",
                    text = "${it.name} 초기화 하시겠습니까?\n[매장 기본 메뉴] 상태로 돌아갑니다.",
                    onConfirmClickListener = {
                        viewModel.deleteMenu()
                    },
                    onCancelClickListener = {}
                ).show(supportFragmentManager, CHECK_MENU_DELETE_DIALOG)
            }
            MenuStateType.NORMAL -> {
                SingleTextDialog.create(
                    title = "메뉴 삭제 확인",
                    text = "${it.name} 삭제하시겠습니까?",
                    onConfirmClickListener = {
                        viewModel.deleteMenu()
                    },
                    onCancelClickListener = {}
                ).show(supportFragmentManager, CHECK_MENU_DELETE_DIALOG)
            }
            else -> {}
        }
    }

    override fun observe() {
        super.observe()

        // hideLoading runs first for every event, so a Loading event hides and then immediately
        // shows the indicator again, and every other event clears it.
        viewModel.modifyMenuUiEvent.launchWithLifecycle(this) {
            hideLoading()
            val deleteText = "삭제"
            // For both delete outcomes, status is read through a non-safe let. A null menu or
            // status therefore takes the reset wording, just like CUSTOM; only NORMAL gets the
            // delete wording.
            when(it) {
                is ModifyMenuUiEvent.Fail.DeleteMenu -> viewModel.menu.value?.status.let { menuState ->
                    toast("메뉴를 ${if (menuState == MenuStateType.NORMAL) deleteText else "초기화"}하던 도중 문제가 발생하였습니다.")
                    log("메뉴를 ${if (menuState == MenuStateType.NORMAL) deleteText else "초기화"} 하던 도중 문제 발생 -> ${it.exception}")
                }
                is ModifyMenuUiEvent.Fail.GetMenuWithOptionGroups -> {
                    // The same message is both logged and shown as a toast.
                    log(it.message)
                    toast(it.message)
                }
                ModifyMenuUiEvent.Loading -> showLoading()
                // The screen closes only after a successful delete; on failure it stays open and
                // only toasts.
                ModifyMenuUiEvent.Success.DeleteMenu -> viewModel.menu.value?.status.let { menuState ->
                    log("메뉴를 ${if (menuState == MenuStateType.NORMAL) deleteText else "초기화"} 성공!")
                    toast(if (menuState == MenuStateType.NORMAL) "메뉴가 삭제 처리 되었습니다." else "매장 기본 메뉴로 초기화되었습니다.")
                    finish()
                }
                // Nothing else is needed here because the loaded data arrives through the state
                // flows that are collected in initView.
                ModifyMenuUiEvent.Success.GetMenuWithOptionGroups -> {}
            }
        }
    }

    /**
     * Every log from this screen is tagged with LogType.MENU and this activity as the source.
     */
    private fun log(message: String) {
        Logger.log(this, LogType.MENU, message)
    }
}
