/*
 * Shows the menus of one category with a Compose screen hosted inside a view-binding container.
 * The screen reads menus, category name, header flag and take-out discount from MenuViewModel's
 * state flows and recomposes when they change. Separately, menuUiEvent is collected to trigger the
 * first fetch, toggle the loading dialog, and report duplicate-code or fetch failures. Header
 * buttons open the sequence or add-menu activities or a category bottom sheet, and each item's
 * button opens a menu bottom sheet. Menus are fetched again on resume when the view model's flag
 * is set, and whenever a refresh launcher result arrives.
 */
package com.ralrarix.menu.menu.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.category.sheet.ModifyCategoryBottomSheet
import com.ralrarix.menu.common.ext.showWarnDuplicateCodeDialog
import com.ralrarix.menu.common.ui.list.MenuScreen
import com.ralrarix.menu.databinding.FragmentCategoryMenuBinding
import com.ralrarix.menu.menu.add.AddMenuActivity
import com.ralrarix.menu.menu.list.ui.MenuHeader
import com.ralrarix.menu.menu.list.ui.MenuItem
import com.ralrarix.menu.menu.sequence.ModifyMenuSequenceActivity
import com.ralrarix.menu.menu.sheet.ModifyMenuBottomSheet
import com.ralrarix.ui.base.BaseFragment
import com.ralrarix.ui.model.ui.category.DetailCategoryUiModel
import com.ralrarix.ui.navigator.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 카테고리를 선택한 후 하위 메뉴 리스트를 보여주는 화면
 */
@AndroidEntryPoint(BaseFragment::class)
class MenuFragment : Hilt_MenuFragment<FragmentCategoryMenuBinding>() {

    @Inject // 페이지 이동 클래스
    lateinit var navigator: Navigator

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes and
     * backs both the Compose state and the event collector.
     */
    private val menuViewModel: MenuViewModel by viewModels()

    override fun bindingFactory(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentCategoryMenuBinding {
        // The parent is passed only for layout params; the fragment framework attaches the
        // returned view itself.
        return FragmentCategoryMenuBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The refetch runs only while the flag is set and then clears it, so later resumes reuse
        // the current list until something sets the flag again.
        if (menuViewModel.isAbleChangeMenuInfo) {
            menuViewModel.getMenus()
            menuViewModel.setIsAbleChangeMenuInfo(false)
        }
    }

    override fun initView() {
        super.initView()

        log("메뉴 리스트 화면 시작 >>>>>>>>>>")
        binding.container.setContent {
            SyledexTheme {
                // Read on each recomposition rather than collected; a null category yields an
                // empty code that is then sent to the launched activities.
                val code = menuViewModel.category?.code.orEmpty()
                val menus by menuViewModel.menus.collectAsState()
                val isShowHeaderButton by menuViewModel.isShowHeaderButton.collectAsState()
                val categoryName by menuViewModel.categoryName.collectAsState()
                val storeTakeOutDiscount by menuViewModel.storeTakeOutDiscount.collectAsState()
                // Header editing is allowed only when both isAbleModifyMenu and the collected
                // isShowHeaderButton are true.
                MenuScreen(
                    emptyResourceId = R.drawable.ic_empty_menu,
                    items = menus,
                    isShowHeaderButton = true,
                    headerContent = {
                        MenuHeader(
                            categoryName = categoryName,
                            editable = (menuViewModel.isAbleModifyMenu && isShowHeaderButton),
                            onClickBackToCategory = {
                                log("카테고리 리스트 버튼 클릭하여 이전 화면으로 이동")
                                parentFragmentManager.popBackStack()
                            },
                            onClickChangeSequence = {
                                log("메뉴 순서 변경 버튼 클릭!!!")
                                startActivity(ModifyMenuSequenceActivity::class.java) {
                                    // The sequence screen receives the code under "category_code"
                                    // while the add screen uses "categoryCode"; each key must
                                    // match what the receiving activity reads.
                                    putExtra("category_code", code)
                                }
                            },
                            onClickAddMenu = {
                                log("메뉴 추가 버튼 클릭!!!")
                                startActivity(AddMenuActivity::class.java) {
                                    putExtra("categoryCode", code)
                                }
                            },
                            onClickChangeCategoryInfo = {
                                log("카테고리 상태 변경 버튼(...) 클릭!!! -> $code")
                                menuViewModel.category?.let { category ->
                                    ModifyCategoryBottomSheet.create(
                                        category = category
                                    ).setOnChangedCategory { optionCode ->
                                        menuViewModel.changeCategoryName(optionCode) // 카테고리 데이터 변경.
                                    }.setTitle(categoryName)
                                        .show(childFragmentManager, "ModifyCategory")
                                }
                            }
                        )
                    },
                    itemContent = { menu ->
                        MenuItem(
                            menu = menu!!,
                            storeTakeOutDiscount = storeTakeOutDiscount,
                            menuName = AnnotatedString(text = menu.name)
                        )
                    },
                    onClickChangeItemInfo = {
                        log("메뉴 상태 변경 버튼(...) 클릭!!! -> ${it?.name}")
                        ModifyMenuBottomSheet.create(
                            menu = it!!
                        ).setTitle(it.name)
                            .show(childFragmentManager, "ModifyMenu")
                    }
                )
            }
        }
    }

    override fun observe() {
        super.observe()

        // flowWithLifecycle stops collecting below STARTED and restarts above it, and the job is
        // cancelled with the view. distinctUntilChanged drops an event equal to the previous one,
        // so two identical events in a row are handled once.
        menuViewModel.menuUiEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle).distinctUntilChanged().onEach { event ->
            hideLoadingDialog()
            when (event) {
                // The initial fetch is driven from here: the uninitialized state asks the view
                // model to load.
                MenuUiEvent.UnInitialized -> menuViewModel.getMenus()
                MenuUiEvent.Loading -> showLoadingDialog()
                MenuUiEvent.SuccessGetMenus -> log("메뉴 리스트 요청 성공!!!")
                MenuUiEvent.IsDuplicateCode -> {
                    log("중복된 코드 값이 있어서 메뉴 리스트 요청 도중 문제 발생")
                    childFragmentManager.showWarnDuplicateCodeDialog(DUPLICATE_CODE_DIALOG)
                }
                is MenuUiEvent.FailGetCategory -> {
                    log("메뉴 리스트를 가져오는 도중 문제 발생 -> ${event.message}")
                    toast(event.message)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun handleRefreshLauncherResult(result: ActivityResult) {
        // 메뉴 리스트 화면에서는 재요청 로직 필요!
        log("메뉴 리스트 화면으로 Back -> 메뉴 리스트 재요청")
        // Refetches regardless of the result code returned by the launched activity.
        menuViewModel.getMenus()
    }

    companion object {
        /**
         * The key under which create stores the category; readers of the arguments must use the
         * same key. bundleOf throws IllegalArgumentException if the value is of a type a Bundle
         * cannot hold.
         */
        const val CATEGORY_ARGS = "category"
        private const val DUPLICATE_CODE_DIALOG = "code_is_duplicated"

        fun create(category: DetailCategoryUiModel): MenuFragment {
            return MenuFragment().apply {
                arguments = bundleOf(CATEGORY_ARGS to category)
            }
        }
    }

    /**
     * Messages are dropped once the fragment is detached, since context is then null.
     */
    fun log(message: String) { context?.let { Logger.log(it, LogType.MENU, message) } }
}
