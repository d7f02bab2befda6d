/*
 * Follows one menu through its edit hub: moving it to another category, renaming it, turning on a
 * discount, opening its option groups, and deleting it. Every screen beside the hub is built with
 * the intent the hub itself would build, from the hub view model's current menu. Results come back
 * through receiveResult or by calling getMenuWithOptionGroup, as the hub does on RESULT_OK. The
 * server's records are checked after each save.
 */
package com.ralrarix.menu

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.ralrarix.designsystem.item.MovablePageItemView
import com.ralrarix.menu.category.list.MenuCategoryFragment
import com.ralrarix.menu.menu.list.MenuFragment
import com.ralrarix.menu.menu.modify.category.ModifyCategoryOfMenuActivity
import com.ralrarix.menu.menu.modify.info.ModifyMenuInfoActivity
import com.ralrarix.menu.menu.modify.main.ModifyMenuActivity
import com.ralrarix.menu.menu.modify.main.ModifyMenuViewModel
import com.ralrarix.menu.menu.modify.options.ModifyOptionsOfMenuActivity
import com.ralrarix.menu.menu.modify.reward.ModifyMenuRewardAndDiscountActivity
import com.ralrarix.menu.menu.sheet.ModifyMenuBottomSheet
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** One menu's edit hub: move it, edit its info, discounts and option groups, delete it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL)
class MenuEditTest {
    @Before fun setUp() = signIn()
    @After fun tearDown() = closeAll()

    @Test
    fun hubMovesEditsAndDeletesTheMenu() {
        // as in the app: category list, its menus, the menu's sheet, "modify"
        val tab = menuTab()
        // Tapping the category row switches the tab's content to that category's menus.
        tab.shown<MenuCategoryFragment>().binding.container.apply { waitFor("디저트") }.click("디저트")
        val menus = tab.shown<MenuFragment>()
        menus.binding.container.apply { waitFor("치즈케이크") }.clickRowButton("치즈케이크")
        // The sheet's modify row starts ModifyMenuActivity. Its intent is read back from the menu
        // list's activity.
        menus.child<ModifyMenuBottomSheet>("ModifyMenu").requireView().findViewById<MovablePageItemView>(R.id.movableModifyMenu)!!.binding.root.performClick()
        val hub = open(ModifyMenuActivity::class.java, shadowOf(menus.requireActivity()).nextStartedActivity)
        val vm = ViewModelProvider(hub)[ModifyMenuViewModel::class.java]
        // Waiting for this row shows the hub has loaded the menu.
        hub.binding.container.waitFor("카테고리 이동")

        hub.binding.container.click("카테고리 이동")
        // The move screen is started for a result, and its intent is kept to deliver that result
        // back.
        val moveIntent = shadowOf(hub).nextStartedActivityForResult.intent
        val move = open(ModifyCategoryOfMenuActivity::class.java, moveIntent)
        move.binding.container.apply { waitFor("음료") }.click("음료")
        move.binding.container.click("적용")
        waitForToast("카테고리가 변경되었습니다.")
        // The server now files the menu under the drink category's code.
        assertEquals("CAT-DRINK", server("menus", "치즈케이크")!!.get("sales_menu_category_code").asString)
        shadowOf(hub).receiveResult(moveIntent, Activity.RESULT_OK, shadowOf(move).resultIntent)
        // Once the OK result is delivered, the hub's view model shows the new category's name.
        assertEquals("음료", vm.categoryName.value)

        // the other screens, each opened with the intent the hub builds
        val info = open(ModifyMenuInfoActivity::class.java, ModifyMenuInfoActivity.getIntent(hub, vm.menu.value!!))
        info.binding.container.apply { waitFor("치즈케이크") }.type("치즈케이크", "바스크 치즈케이크")
        info.binding.container.click("적용")
        waitForToast("메뉴 정보 변경 완료")
        val reward = open(ModifyMenuRewardAndDiscountActivity::class.java, ModifyMenuRewardAndDiscountActivity.getIntent(hub, vm.menu.value!!))
        reward.binding.container.apply { waitFor("테이크아웃 할인 설정") }.click("설정") // the take-out discount's switch
        reward.binding.container.click("확인")
        waitForToast("적립 & 할인 정보 수정이 완료되었습니다.")
        // Any non-zero discount_kinds shows the switch took effect on the server. The record is
        // found under its new name.
        assertNotEquals(0, server("menus", "바스크 치즈케이크")!!.get("discount_kinds").asInt)
        vm.getMenuWithOptionGroup() // what the hub does when one of them returns OK
        // Reloading is asynchronous, so the test waits for the renamed menu before building the
        // options intent from it.
        waitUntil("the renamed menu") { vm.menu.value?.name == "바스크 치즈케이크" }
        val options = open(ModifyOptionsOfMenuActivity::class.java, ModifyOptionsOfMenuActivity.getIntent(hub, vm.menu.value!!, vm.optionGroups.value))
        options.binding.container.click("수정")
        // Saving with no changed options gives this toast.
        waitForToast("변경된 옵션이 없습니다.")

        hub.binding.container.click("메뉴 삭제")
        // Deletion asks first, in a dialog under the tag "check_menu_delete".
        hub.confirm("check_menu_delete")
        waitForToast("메뉴가 삭제 처리 되었습니다.")
        // After deletion the server no longer holds the record.
        assertNull(server("menus", "바스크 치즈케이크"))
    }
}
