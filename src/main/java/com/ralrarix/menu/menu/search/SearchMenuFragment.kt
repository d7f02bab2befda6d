/*
 * Shows a menu search across categories in a Compose container and opens the menu sheet for a
 * chosen result. Both view models are scoped to this fragment: each lazy owner resolves to the
 * fragment itself, and the store, extras and factory producers all read that owner. The top bar
 * composable below routes keyword edits, clearing and cancel back to the fragment and its search
 * view model.
 */
package com.ralrarix.menu.menu.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.createViewModelLazy
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.menu.list.MenuViewModel
import com.ralrarix.menu.menu.search.ui.SearchMenuHeader
import com.ralrarix.menu.menu.sheet.ModifyMenuBottomSheet
import com.ralrarix.ui.base.BaseFragment
import com.ralrarix.ui.databinding.ComposeContainerBinding
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 카테고리를 가로질러 메뉴명으로 메뉴를 검색하는 화면; a result opens the menu sheet of its
 * category.
 */
@AndroidEntryPoint(BaseFragment::class)
class SearchMenuFragment : Hilt_SearchMenuFragment<ComposeContainerBinding>() {

    /**
     * Uses thread mode NONE and is first read on the main thread when the view model is created;
     * the owner it returns is this fragment.
     */
    private val searchOwner = lazy(LazyThreadSafetyMode.NONE) {
        SearchMenuViewModelsOwner(SearchMenuViewModelsFragment(this)).invoke()
    }

    val viewModel: SearchMenuViewModel by createViewModelLazy(
        SearchMenuViewModel::class,
        SearchMenuViewModelsStore(searchOwner),
        SearchMenuViewModelsExtras(null, searchOwner),
        SearchMenuViewModelsFactory(this, searchOwner)
    )

    /**
     * A second lazy for the same fragment, so both view models sit in one store, keyed by their
     * different classes.
     */
    private val menuOwner = lazy(LazyThreadSafetyMode.NONE) {
        SearchMenuViewModelsOwner(SearchMenuViewModelsFragment(this)).invoke()
    }

    // Supplies the store's take-out discount for the prices; the menu sheet shares it.
    val menuViewModel: MenuViewModel by createViewModelLazy(
        MenuViewModel::class,
        SearchMenuViewModelsStore(menuOwner),
        SearchMenuViewModelsExtras(null, menuOwner),
        SearchMenuViewModelsFactory(this, menuOwner)
    )

    override fun bindingFactory(layoutInflater: LayoutInflater, container: ViewGroup?): ComposeContainerBinding =
        ComposeContainerBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        super.initView()
        log("메뉴 검색 화면 진입 >>>>>>>>>>")

        binding.container.setContent {
            SyledexTheme {
                SearchMenuContent(this)
            }
        }
    }

    /**
     * Opens the menu sheet for a result, with the category the result was found in.
     */
    fun gotoMenuHost(menu: DetailMenuUiModel) {
        log("검색된 메뉴 선택 -> ${menu.name}")
        // Picks the first entry of the search results whose code equals the menu's categoryCode;
        // when none matches, the sheet opens with no category set.
        val category = viewModel.searchedMenus.value.firstOrNull { it.code == menu.categoryCode }
        ModifyMenuBottomSheet.create(menu)
            .apply { category?.let { setCategory(it) } }
            .setTitle(menu.name)
            .show(childFragmentManager, ModifyMenuBottomSheet.MODIFY_MENU_BOTTOM_SHEET_ID)
    }

    fun cancelSearch() {
        log("메뉴 검색 취소 버튼 클릭")
        // Returns to the previous screen by popping the parent manager's back stack.
        parentFragmentManager.popBackStack()
    }

    fun log(message: String) {
        // The message is dropped while the fragment has no context, for example after it is
        // detached.
        context?.let { Logger.log(it, LogType.MENU, message) }
    }
}

@Composable
internal fun SearchMenuTopBar(keyword: State<String>, fragment: SearchMenuFragment) {
    // Clearing sends an empty keyword through the same setter that the field's edits use.
    SearchMenuHeader(
        searchKeyword = keyword.value,
        onClearKeyword = { fragment.viewModel.setSearchKeyword("") },
        onClickCancel = { fragment.cancelSearch() },
        onChangeKeyword = fragment.viewModel::setSearchKeyword
    )
}
