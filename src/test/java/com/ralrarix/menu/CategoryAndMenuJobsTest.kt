/*
 * Drives the Menu tab's category and menu jobs in Robolectric as a user would: sheets, add, edit,
 * delete, reorder and the add-menu wizard. Every test signs in first, and closeAll tears down
 * every activity opened through open(). The helpers categories() and menusOf() open a fresh tab
 * and wait for seeded rows. Each check then reads the stub server's records through server(), the
 * toasts or the screens' view models. Screens started for a result are built from the captured
 * intent, and their result is handed back with receiveResult, just as the calling list would
 * receive it.
 */
package com.ralrarix.menu

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.ralrarix.designsystem.item.MovablePageItemView
import com.ralrarix.designsystem.item.ToggleItemView
import com.ralrarix.menu.category.list.MenuCategoryFragment
import com.ralrarix.menu.category.modify.ModifyMenuCategoryActivity
import com.ralrarix.menu.category.modify.ModifyMenuCategoryViewModel
import com.ralrarix.menu.category.sequence.ModifyCategorySequenceActivity
import com.ralrarix.menu.category.sequence.ModifyCategorySequenceViewModel
import com.ralrarix.menu.category.sheet.ModifyCategoryBottomSheet
import com.ralrarix.menu.menu.add.AddMenuActivity
import com.ralrarix.menu.menu.add.AddMenuActivity.Companion.AddMenuStep
import com.ralrarix.menu.menu.add.AddMenuViewModel
import com.ralrarix.menu.menu.list.MenuFragment
import com.ralrarix.menu.menu.sequence.ModifyMenuSequenceActivity
import com.ralrarix.menu.menu.sequence.ModifyMenuSequenceViewModel
import com.ralrarix.menu.menu.sheet.ModifyMenuBottomSheet
import com.syledex.passorder_boss.TestBackend
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Categories (sheet, add, edit, delete, reorder) and the menus of one (sheet, reorder, add wizard). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL)
class CategoryAndMenuJobsTest {
    @Before fun setUp() = signIn()
    @After fun tearDown() = closeAll()

    /**
     * Waiting for the 디저트 row shows the seeded categories have loaded.
     */
    private fun categories() = menuTab().shown<MenuCategoryFragment>().also { it.binding.container.waitFor("디저트") }

    /**
     * Taps the category's row, then waits for the menu list's add row, which shows that list has
     * loaded.
     */
    private fun menusOf(category: String): MenuFragment {
        val tab = menuTab()
        tab.shown<MenuCategoryFragment>().binding.container.apply { waitFor(category) }.click(category)
        return tab.shown<MenuFragment>().also { it.binding.container.waitFor("메뉴 추가") }
    }

    @Test
    fun categorySheetHidesAndShowsACategory() {
        val list = categories()
        list.binding.container.clickRowButton("디저트")
        val hide = list.child<ModifyCategoryBottomSheet>("ModifyCategory").requireView().findViewById<ToggleItemView>(R.id.toggleHideCategory)!!
        // Reads is_hide from the server on each call, so waitUntil sees the latest stored value.
        fun hidden() = server("menu_categories", "디저트")!!.get("is_hide").asBoolean
        toggle(hide)
        // Waits until both the server and the switch agree, since the request and the redraw
        // finish separately.
        waitUntil("hidden") { hidden() && hide.isChecked }
        toggle(hide)
        waitUntil("shown") { !hidden() && !hide.isChecked }
    }

    @Test
    fun addRefusesAnEmptyNameThenAddsEditsAndDeletesACategory() {
        val list = categories()
        val host = shadowOf(list.requireActivity())
        list.binding.container.click("카테고리 추가")
        // The add screen is started for a result. Its intent is kept to build the screen and to
        // deliver the result back.
        val addIntent = host.nextStartedActivityForResult.intent
        val add = open(ModifyMenuCategoryActivity::class.java, addIntent)
        add.binding.container.click("저장")
        // Saving with an empty name creates no record whose name is empty.
        assertNull("an empty name sends nothing", server("menu_categories", ""))
        // The name is set through the view model rather than by typing into the field.
        ViewModelProvider(add)[ModifyMenuCategoryViewModel::class.java].changeName("시즌 메뉴")
        add.binding.container.click("저장")
        waitForToast("카테고리가 생성되었습니다.")
        // Returning RESULT_OK lets the list reload, so the new category appears below.
        host.receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).resultIntent)

        list.binding.container.apply { waitFor("시즌 메뉴") }.clickRowButton("시즌 메뉴")
        list.child<ModifyCategoryBottomSheet>("ModifyCategory").requireView()
            .findViewById<MovablePageItemView>(R.id.movableModifyCategory)!!.binding.root.performClick()
        // The sheet's modify row starts the same screen in edit mode, again for a result.
        val edit = open(ModifyMenuCategoryActivity::class.java, host.nextStartedActivityForResult.intent)
        ViewModelProvider(edit)[ModifyMenuCategoryViewModel::class.java].changeName("겨울 메뉴")
        edit.binding.container.click("적용")
        waitForToast("카테고리 수정이 완료되었습니다.")
        // The result carries the new name for the list to show.
        assertEquals("겨울 메뉴", shadowOf(edit).resultIntent.getStringExtra("categoryName"))
        assertNotNull(server("menu_categories", "겨울 메뉴"))

        // Reopened with the edit intent, so the screen shows the existing category and offers
        // deletion.
        val delete = open(ModifyMenuCategoryActivity::class.java, edit.intent)
        delete.binding.container.click("카테고리 삭제")
        // The deletion asks first, in a dialog shown under the tag "checking".
        delete.confirm("checking")
        waitForToast("카테고리 및 하위 메뉴 삭제가 완료되었습니다.")
        assertNull(server("menu_categories", "겨울 메뉴"))
    }

    @Test
    fun reorderingCategoriesSendsOnlyTheMovedOnes() {
        val list = categories()
        list.binding.container.click("순서변경")
        val screen = open(ModifyCategorySequenceActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivity)
        val vm = ViewModelProvider(screen)[ModifyCategorySequenceViewModel::class.java]
        // At least three rows are needed for the destructuring below.
        waitUntil("the categories") { vm.items.value.size >= 3 }
        val (first, second, third) = vm.items.value
        // The third category's modified_date is saved before the change, to show later that it was
        // not sent.
        val thirdModified = server("menu_categories", third.name)!!.get("modified_date")
        vm.swapItemPriority(0, 1) // what dragging the first row below the second does
        screen.binding.container.click("적용")
        waitForToast("카테고리 순서 변경이 완료되었습니다.")
        fun priority(name: String) = server("menu_categories", name)!!.get("priority").asInt
        // After the swap, the second category has the lower priority value.
        assertTrue(priority(second.name) < priority(first.name))
        // An unchanged modified_date shows the row that did not move was left out of the request.
        assertEquals(thirdModified, server("menu_categories", third.name)!!.get("modified_date"))
    }

    @Test
    fun menuSheetTogglesSoldOutAndHiddenAndMenusReorder() {
        val menus = menusOf("음료")
        menus.binding.container.apply { waitFor("레몬에이드") }.clickRowButton("레몬에이드")
        val sheet = menus.child<ModifyMenuBottomSheet>("ModifyMenu").requireView()
        val soldOut = sheet.findViewById<ToggleItemView>(R.id.toggleSoldOutMenu)!!
        fun lemonade() = server("menus", "레몬에이드")!!
        assertTrue("seeded sold out", soldOut.isChecked)
        toggle(soldOut)
        // Unchecking sold out stores quantity -1, and checking it again stores 0.
        waitUntil("back on sale") { lemonade().get("quantity").asInt == -1 }
        toggle(soldOut)
        waitUntil("sold out") { lemonade().get("quantity").asInt == 0 }
        toggle(sheet.findViewById(R.id.toggleHideMenu)!!)
        waitUntil("hidden") { lemonade().get("is_hide").asBoolean }

        // A second call to menuTab opens another host activity. closeAll tears down both.
        val coffee = menusOf("커피")
        coffee.binding.container.click("순서변경")
        val intent = shadowOf(coffee.requireActivity()).nextStartedActivity
        val screen = open(ModifyMenuSequenceActivity::class.java, intent)
        val vm = ViewModelProvider(screen)[ModifyMenuSequenceViewModel::class.java]
        // At least two rows are needed for the destructuring below.
        waitUntil("the coffee menus") { vm.items.value.size >= 2 }
        val (first, second) = vm.items.value
        vm.swapItemPriority(0, 1)
        screen.binding.container.click("적용")
        waitForToast("메뉴 순서 변경이 완료되었습니다.")
        assertTrue(server("menus", second.name)!!.get("priority").asInt < server("menus", first.name)!!.get("priority").asInt)
    }

    @Test
    fun addMenuWizardRefusesAMissingNameOrPriceThenCreatesTheMenu() {
        val menus = menusOf("디저트")
        menus.binding.container.click("메뉴 추가")
        val wizard = open(AddMenuActivity::class.java, shadowOf(menus.requireActivity()).nextStartedActivity)
        val vm = ViewModelProvider(wizard)[AddMenuViewModel::class.java]
        val screen = wizard.binding.container
        // A first "next" with no name, then one with a name but no price, both stay on the first
        // step.
        screen.click("다음")
        vm.setName("말차 롤케이크")
        screen.click("다음")
        assertEquals("no name, then no price: still the first step", AddMenuStep.INFO, vm.currentStep.value)
        // The price field is found by its hint text.
        screen.type("가격을 입력해주세요.", "6500")
        screen.click("다음")
        waitUntil("the reward step") { vm.currentStep.value == AddMenuStep.REWARD }
        screen.click("다음")
        waitUntil("the option step") { vm.currentStep.value == AddMenuStep.OPTION }
        // a photo, as the picker hands it on, is uploaded with the menu
        val photo = File(wizard.cacheDir, "roll.png").apply { writeBytes(File("stubs/server/default/story_latte.image").readBytes()) }
        vm.setMenuImage(photo, true)
        screen.click("적용")
        waitForToast("메뉴가 추가되었습니다.")
        val created = server("menus", "말차 롤케이크")!!
        assertEquals(6500, created.get("price").asInt)
        // The menu is filed under the category it was added from.
        assertEquals("CAT-DESSERT", created.get("sales_menu_category_code").asString)
        val media = created.get("media").asString
        assertTrue("relative to the image root: $media", media.startsWith("media/"))
        // The bytes the server serves at the base URL plus the stored relative path equal the
        // uploaded file's bytes.
        assertArrayEquals(photo.readBytes(), URL(TestBackend.server.baseUrl() + media).readBytes())
    }
}
