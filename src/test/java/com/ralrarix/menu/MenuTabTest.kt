/*
 * Tests the Menu tab itself: switching between its category and option-group pages, searching
 * menus by name, and hiding edit controls for a franchise store. The search test reads results
 * from the search view model and opens a result's sheet, then checks the extras of the hub intent
 * it starts. The franchise test writes franchise info into SharedPrefHelper before the tab is
 * built. The tab then shows lists without their add, reorder or edit rows.
 */
package com.ralrarix.menu

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.datastore.model.store.FranchiseEntity
import com.ralrarix.designsystem.item.MovablePageItemView
import com.ralrarix.menu.category.list.MenuCategoryFragment
import com.ralrarix.menu.menu.list.MenuFragment
import com.ralrarix.menu.menu.modify.main.ModifyMenuActivity
import com.ralrarix.menu.menu.search.SearchMenuFragment
import com.ralrarix.menu.menu.sheet.ModifyMenuBottomSheet
import com.ralrarix.menu.option.list.OptionGroupFragment
import com.syledex.passorder_boss.R as AppR
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Menu tab, its search and the franchise rule. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL)
class MenuTabTest {
    @Before fun setUp() = signIn()
    @After fun tearDown() = closeAll()

    @Test
    fun tabsSwitchAndSearchFindsMenusByNameAndOpensOne() {
        val tab = menuTab()
        // Tab 0 shows categories and tab 1 shows option groups, as the selections below check.
        val tabs = tab.requireView().findViewById<TabLayout>(AppR.id.tl_menu)!!
        tab.shown<MenuCategoryFragment>()
        tabs.getTabAt(1)!!.select()
        tab.shown<OptionGroupFragment>()
        tabs.getTabAt(0)!!.select()
        tab.shown<MenuCategoryFragment>()

        // Opening search hides the tab strip until the search is cancelled.
        click(tab.requireView().findViewById<View>(AppR.id.btnSearch)!!)
        val search = tab.shown<SearchMenuFragment>()
        assertEquals(View.GONE, tabs.visibility)
        val screen = search.binding.container
        screen.waitFor("메뉴명을 입력해주세요.")
        screen.type("메뉴명을 입력해주세요.", "라떼")
        waitUntil("the results") { search.viewModel.searchedMenus.value.isNotEmpty() }
        // Results are grouped by category. "라떼" matches exactly one group with two menus, in this
        // order.
        val found = search.viewModel.searchedMenus.value.single()
        assertEquals("커피", found.name)
        assertEquals(listOf("카페라떼", "바닐라라떼"), found.menus.map { it.name })

        // a result opens its menu sheet, which knows the result's category
        screen.clickRowButton("카페라떼")
        // The sheet is found under the tag its class declares.
        val sheet = search.child<ModifyMenuBottomSheet>(ModifyMenuBottomSheet.MODIFY_MENU_BOTTOM_SHEET_ID)
        sheet.requireView().findViewById<MovablePageItemView>(R.id.movableModifyMenu)!!.binding.root.performClick()
        val hub = shadowOf(search.requireActivity()).nextStartedActivity
        // The hub intent carries both the menu's code and the category the search result belongs
        // to.
        assertEquals("MENU-LATTE", hub.getStringExtra(ModifyMenuActivity.MENU_CODE_ARGS))
        assertEquals("커피", hub.getStringExtra(ModifyMenuActivity.CATEGORY_NAME))

        // Cancelling brings back the category list and the tab strip.
        search.cancelSearch()
        tab.shown<MenuCategoryFragment>()
        assertEquals(View.VISIBLE, tabs.visibility)
    }

    @Test
    fun aFranchiseStoreThatMayNotEditMenusGetsNoAddReorderOrEditButtons() {
        // what a sign-in saves for a franchise whose stores may not change menus
        SharedPrefHelper(app).setFranchiseInfo(FranchiseEntity("f1000000-0000-4000-8000-000000000001", "한빛커피", null, false, null, false, null))
        val tab = menuTab()
        val categories = tab.shown<MenuCategoryFragment>().binding.container
        categories.waitFor("커피")
        // texts() lists every text on screen, so a missing add row means it was not composed.
        assertFalse("카테고리 추가" in categories.texts())
        categories.click("커피")
        val menus = tab.shown<MenuFragment>().binding.container
        menus.waitFor("아메리카노")
        // The link back to the category list stays, while the add and reorder rows are gone.
        assertTrue("카테고리 리스트" in menus.texts())
        assertFalse("메뉴 추가" in menus.texts() || "순서변경" in menus.texts())
        tab.requireView().findViewById<TabLayout>(AppR.id.tl_menu)!!.getTabAt(1)!!.select()
        val groups = tab.shown<OptionGroupFragment>().binding.container
        groups.waitFor("온도")
        assertFalse("옵션 추가" in groups.texts())
    }
}
