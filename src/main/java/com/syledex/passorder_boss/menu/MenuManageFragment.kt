/*
 * Runs a two-tab menu management screen that swaps the child fragment in category_container. The
 * selected tab index is kept in MenuManageViewModel so it survives recreation. Selecting a tab
 * writes its index to the view model, and the collected flow then reselects that tab, which runs
 * the swap again. The search button pushes a named back-stack entry, and a back-stack listener
 * hides the tabs while that entry is on top.
 */
package com.syledex.passorder_boss.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayout
import com.ralrarix.menu.category.list.MenuCategoryFragment
import com.ralrarix.menu.menu.search.SearchMenuFragment
import com.ralrarix.menu.option.list.OptionGroupFragment
import com.ralrarix.ui.base.BaseFragment
import com.ralrarix.ui.base.PassOrderFragmentManager
import com.ralrarix.ui.ext.launchWithLifecycle
import com.syledex.passorder_boss.R
import com.syledex.passorder_boss.databinding.FragmentMenuManageBinding

class MenuManageFragment : BaseFragment<FragmentMenuManageBinding>(),
    TabLayout.OnTabSelectedListener,
    PassOrderFragmentManager {

    private val menuManageViewModel by viewModels<MenuManageViewModel>()

    companion object {
        // Back-stack entry name for the search screen; the back-stack listener compares the top
        // entry against it to decide whether the tabs show.
        private const val SEARCH_FRAGMENT_NAME = "Search"
    }

    override fun bindingFactory(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMenuManageBinding {
        return FragmentMenuManageBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        super.initView()

        observe()

        binding.tlMenu.addOnTabSelectedListener(this)

        // The default category list is added only when no child fragments exist, so fragments the
        // child manager restores after recreation are not stacked with a second copy.
        if (childFragmentManager.fragments.isEmpty()) {
            childFragmentManager.beginTransaction().apply {
                add(R.id.category_container, MenuCategoryFragment())
                commit()
            }
        }

        binding.btnSearch.setOnClickListener {
            replace(SearchMenuFragment(), SEARCH_FRAGMENT_NAME)
        }

        childFragmentManager.addOnBackStackChangedListener {
            // Reads the top back-stack entry after each change. An empty stack gives null, whose
            // name differs from Search, so the tabs show again once search is popped.
            val lastEntry = if (childFragmentManager.backStackEntryCount == 0) {
                null
            } else {
                childFragmentManager.getBackStackEntryAt(childFragmentManager.backStackEntryCount - 1)
            }
            binding.tlMenu.isVisible = lastEntry?.name != SEARCH_FRAGMENT_NAME
        }
    }

    override fun observe() {
        // Collected while at least STARTED. Selecting the stored index on a tab that is already
        // selected only reaches onTabReselected, which does nothing, so this does not loop with
        // onTabSelected.
        menuManageViewModel.currentTabPosition.launchWithLifecycle(
            this,
            Lifecycle.State.STARTED
        ) { position ->
            binding.tlMenu.getTabAt(position)?.select()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.position?.let { position ->
            menuManageViewModel.changeTabPosition(position)

            // Index 0 shows the category list and 1 the option groups; any other index only
            // updates the view model. These replaces skip the back stack, so Back does not step
            // between tabs.
            when(position) {
                0 -> {
                    childFragmentManager.beginTransaction().apply {
                        replace(R.id.category_container, MenuCategoryFragment())
                        commit()
                    }
                }
                1 -> {
                    childFragmentManager.beginTransaction().apply {
                        replace(R.id.category_container, OptionGroupFragment())
                        commit()
                    }
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun replace(fragment: Fragment, name: String?) {
        childFragmentManager.beginTransaction().apply {
            // Unlike tab switches, this replace is recorded under name, so Back restores the
            // previous content and triggers the back-stack listener.
            addToBackStack(name)
            replace(R.id.category_container, fragment)
            commit()
        }
    }
}
