/*
 * Shows the menu category list as Compose content inside a view-binding fragment and sends its
 * clicks to other screens. Category data and header-button visibility come from
 * MenuCategoryViewModel state flows. observe() reacts to the view model's categoryUiEvent flow to
 * show or hide a loading dialog, toast failures or warn about duplicate codes. The first fetch
 * starts when that flow emits UnInitialized. Later fetches follow a refresh-launcher result, a
 * bottom-sheet change, or onResume after an item was opened.
 */
package com.ralrarix.menu.category.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.category.list.ui.MenuCategoryHeader
import com.ralrarix.menu.category.modify.ModifyMenuCategoryActivity
import com.ralrarix.menu.category.sequence.ModifyCategorySequenceActivity
import com.ralrarix.menu.category.sheet.ModifyCategoryBottomSheet
import com.ralrarix.menu.common.ext.showWarnDuplicateCodeDialog
import com.ralrarix.menu.common.ui.list.MenuScreen
import com.ralrarix.menu.databinding.FragmentMenuCategoryBinding
import com.ralrarix.menu.menu.list.MenuFragment
import com.ralrarix.ui.base.BaseFragment
import com.ralrarix.ui.base.PassOrderFragmentManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class MenuCategoryFragment : Hilt_MenuCategoryFragment<FragmentMenuCategoryBinding>() {

    /**
     * Scoped to this fragment, so the same instance backs onResume, the Compose content and the
     * event observer, and the change flag set in a click survives until the next resume.
     */
    private val menuCategoryViewModel by viewModels<MenuCategoryViewModel>()

    override fun bindingFactory(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentMenuCategoryBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentMenuCategoryBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Reload once after returning from a screen that may have changed category info
        if(menuCategoryViewModel.isAbleChangeCategoryInfo) {
            menuCategoryViewModel.fetchCategories()
            // Clearing the flag stops later resumes from refetching. Only onClickItem sets it
            // again, so only a return from the opened menu list reloads here.
            menuCategoryViewModel.setIsAbleChangeCategoryInfo(false)
        }
    }

    override fun initView() {
        super.initView()

        log("카테고리 리스트 탭으로 진입!!!")

        binding.container.setContent {
            SyledexTheme {
                val categories = menuCategoryViewModel.categories.collectAsState()
                val isShowHeaderButton = menuCategoryViewModel.isShowHeaderButton.collectAsState()

                // The header button needs both the flow value and isAbleModifyCategory to be true.
                // Null items render nothing. Opening an item first sets the change flag, then asks
                // the parent to swap in MenuFragment; nothing happens if the parent is not a
                // PassOrderFragmentManager.
                MenuScreen(
                    emptyResourceId = R.drawable.ic_empty_category,
                    items = categories.value,
                    isShowHeaderButton = isShowHeaderButton.value && menuCategoryViewModel.isAbleModifyCategory,
                    headerContent = {
                        MenuCategoryHeader(
                            onClickChangeSequence = {
                                log("카테고리 순서 변경 화면으로 이동")
                                startActivity(ModifyCategorySequenceActivity::class.java)
                            },
                            onClickAddCategory = {
                                log("카테고리 추가 화면으로 이동")
                                startActivity(ModifyMenuCategoryActivity::class.java)
                            }
                        )
                    },
                    itemContent = { category -> category?.let { menuCategoryItemContent(it) } },
                    onClickItem = {
                        menuCategoryViewModel.setIsAbleChangeCategoryInfo(true)
                        log("메뉴 리스트 화면으로 이동 -> ${it.name}")
                        (parentFragment as? PassOrderFragmentManager)?.replace(MenuFragment.create(it) as Fragment)
                    },
                    onClickChangeItemInfo =  {
                        log("카테고리 수정 Bottom Sheet으로 이동")
                        ModifyCategoryBottomSheet.create(it!!)
                            .setOnChangedCategory { newCategory ->
                                menuCategoryViewModel.fetchCategories()
                            }
                            .setTitle(it.name)
                            .show(childFragmentManager, "ModifyCategory")
                    }
                )
            }
        }
    }

    override fun observe() {
        super.observe()

        // Events are collected only while the view lifecycle is at least started, and consecutive
        // events that compare equal are dropped.
        menuCategoryViewModel.categoryUiEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged()
            .onEach {
            // Every event first hides the dialog, so the one opened for Loading stays up only
            // until the next distinct event arrives.
            hideLoadingDialog()

            when(it) {
                CategoryUiEvent.UnInitialized -> {
                    log("카테고리 리스트 최초 요청!!")
                    // The initial state triggers the first request, so the list loads without any
                    // explicit call from initView.
                    menuCategoryViewModel.fetchCategories()
                }
                CategoryUiEvent.Loading -> {
                    showLoadingDialog()
                }
                CategoryUiEvent.SuccessGetCategory -> {
                    log("카테고리 리스트 요청 성공!!!")
                }
                is CategoryUiEvent.FailGetCategory -> {
                    log("카테고리 요청 중 문제 발생 -> ${it.message}")
                    toast(it.message)
                }
                CategoryUiEvent.IsDuplicateCode -> {
                    log("중복된 코드 값이 있어서 카테고리 리스트 요청 도중 문제 발생")
                    // The dialog id constant identifies this warning dialog in the child fragment
                    // manager.
                    childFragmentManager.showWarnDuplicateCodeDialog(dialogId = DUPLICATE_CODE_DIALOG)
                }
            }
        }.launchIn(this.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The result code and data are not inspected, so any result delivered here leads to a full
     * refetch.
     */
    override fun handleRefreshLauncherResult(result: ActivityResult) {
        log("카테고리 리스트 화면으로 Back -> 카테고리 리스트 재요청")
        menuCategoryViewModel.fetchCategories()
    }

    private fun log(message: String) {
        // When the fragment is detached, context is null and the message is silently dropped.
        context?.let {
            Logger.log(it, LogType.MENU_CATEGORY, message)
        }
    }

    companion object {
        private const val DUPLICATE_CODE_DIALOG = "code_is_duplicated"
    }
}
