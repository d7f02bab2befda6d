/*
 * Drives the option-group screens end to end under Robolectric. Each test starts signed in and
 * closeAll runs after it. The tests act on the Compose UI by its visible text: clicking labels,
 * typing into fields found by their placeholder, and waiting for text or toasts. For state the UI
 * does not show, they read the view models directly. Server-side results are checked with
 * server(list, name), which returns the stored record or null. A screen opened by another one is
 * built from the intent its shadow recorded, and results are passed back by hand with
 * receiveResult.
 */
package com.ralrarix.menu

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.ralrarix.designsystem.item.MovablePageItemView
import com.ralrarix.menu.common.option.add.AddOptionsOfMenuActivity
import com.ralrarix.menu.option.add.AddOptionGroupActivity
import com.ralrarix.menu.option.add.AddOptionGroupStep
import com.ralrarix.menu.option.common.AddOrModifyOptionBottomSheet
import com.ralrarix.menu.option.list.OptionGroupFragment
import com.ralrarix.menu.option.modify.ModifyOptionGroupActivity
import com.ralrarix.menu.option.modify.info.ModifyOptionGroupInfoActivity
import com.ralrarix.menu.option.modify.info.ModifyOptionGroupInfoViewModel
import com.ralrarix.menu.option.sequence.group.ModifyOptionGroupSequenceActivity
import com.ralrarix.menu.option.sequence.group.ModifyOptionGroupSequenceViewModel
import com.ralrarix.menu.option.sequence.option.ModifyOptionSequenceActivity
import com.ralrarix.menu.option.sequence.option.ModifyOptionSequenceViewModel
import com.ralrarix.menu.option.sheet.ModifyOptionGroupBottomSheet
import com.ralrarix.menu.option.sheet.ModifyOptionStateBottomSheet
import com.ralrarix.ui.model.ui.SerializableContainer
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import com.syledex.passorder_boss.R as AppR
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The option-group list and sheet, the add wizard, a group's detail, reordering, picking a menu's groups; the count rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL)
class OptionJobsTest {
    /**
     * Each test starts from a signed-in session.
     */
    @Before fun setUp() = signIn()
    @After fun tearDown() = closeAll()

    /**
     * Opens the menu tab, selects its second tab (index 1) and waits until the group 온도 is on
     * screen, so callers start from a loaded list.
     */
    private fun groups(): OptionGroupFragment {
        val tab = menuTab()
        tab.requireView().findViewById<TabLayout>(AppR.id.tl_menu)!!.getTabAt(1)!!.select()
        return tab.shown<OptionGroupFragment>().also { it.binding.container.waitFor("온도") }
    }

    /** Fills in the add/modify option sheet and saves it. */
    private fun FragmentActivity.addOption(name: String?, price: String?) {
        // Finds the sheet by the same tag both activities use when showing it.
        val sheet = shown<AddOrModifyOptionBottomSheet>(AddOrModifyOptionBottomSheet.ADD_OR_MODIFY_OPTION).requireView()
            .findViewById<ComposeView>(com.ralrarix.ui.R.id.container)!!
        // A null argument leaves that field alone, so a second call can fill in only what was
        // missing in a sheet that stayed open.
        if (name != null) sheet.type("예) 휘핑크림, M사이즈", name)
        if (price != null) sheet.type("옵션 가격을 입력해주세요.", price)
        sheet.click("저장")
    }

    @Test
    fun wizardRefusesAMissingNameOptionOrPriceThenCreatesTheGroup() {
        val list = groups()
        list.binding.container.click("옵션 추가")
        val wizard = open(AddOptionGroupActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivity)
        val screen = wizard.binding.container
        // Next with an empty name must stay on the first step and toast.
        screen.click("다음")
        waitForToast("옵션 그룹 명을 입력해주세요.")
        screen.type("옵션 그룹 명을 입력해주세요.", "토핑")
        screen.click("다음")
        waitUntil("the option step") { wizard.viewModel.currentStep.value == AddOptionGroupStep.OPTION }
        // Applying with no options must be refused with a toast.
        screen.click("적용")
        waitForToast("옵션을 하나 이상 추가해주세요.")
        screen.click("옵션 추가")
        // With no price the option must not be added, and the sheet stays open for the next call.
        wizard.addOption("휘핑크림", null)
        assertTrue("no price: nothing added", wizard.viewModel.options.value.isEmpty())
        wizard.addOption(null, "500") // the same sheet, still open
        waitUntil("the option") { wizard.viewModel.options.value.size == 1 }
        screen.click("적용")
        waitForToast("옵션 그룹이 추가되었습니다.")
        // The created group is expected with min_selected 1, and the option is linked to it by
        // sales_menu_option_category_code equal to the group's code.
        val group = server("option_groups", "토핑")!!
        assertEquals(1, group.get("min_selected").asInt)
        assertEquals(500, server("options", "휘핑크림")!!.get("price").asInt)
        assertEquals(group.get("code"), server("options", "휘핑크림")!!.get("sales_menu_option_category_code"))
    }

    /** A recreation (a rotation) drops an open option sheet, which would come back in add mode and save nothing. */
    @Test
    fun recreatingTheWizardDropsAnOpenOptionSheet() {
        // Built directly without an intent; the option is added through the view model instead of
        // the sheet.
        val wizard = Robolectric.buildActivity(AddOptionGroupActivity::class.java).setup()
        wizard.get().viewModel.addOption("S", 500)
        // Opens the sheet in edit mode for the option at index 0, the case that cannot be rebuilt
        // after recreation.
        wizard.get().showModifyOptionBottomSheet(wizard.get().viewModel.options.value[0], 0)
        wizard.get().shown<AddOrModifyOptionBottomSheet>(AddOrModifyOptionBottomSheet.ADD_OR_MODIFY_OPTION)
        // The recreated activity's initView must have removed the restored sheet.
        assertNull(wizard.recreate().get().supportFragmentManager.findFragmentByTag(AddOrModifyOptionBottomSheet.ADD_OR_MODIFY_OPTION))
        // Shut down by hand, since this activity was not opened through the shared helpers.
        wizard.pause().stop().destroy()
    }

    @Test
    fun selectionCountsStayWithinTheOptionsAndMinNeverPassesMax() {
        val vm = open(AddOptionGroupActivity::class.java).viewModel
        // A group that is not required allows a minimum of 0.
        vm.changeIsEssential(false)
        assertEquals(0, vm.minSelected.value)
        vm.changeIsEssential(true)
        listOf("S", "M", "L").forEach { vm.addOption(it, 500) }
        // With three options, a required group starts at min 1 and max 1.
        assertEquals(listOf(1, 1), listOf(vm.minSelected.value, vm.maxSelected.value))
        // Min 2 against max 1 is refused with a toast.
        vm.setMinSelectedCount(2)
        waitForToast("최소 선택 수는 최대 선택 수보다 클 수 없습니다.")
        vm.setMaxSelectedCount(3)
        vm.setMinSelectedCount(2)
        // Lets the two accepted changes settle before the next check.
        idle()
        // Max 1 against min 2 is refused, so the counts stay at 2 and 3.
        vm.setMaxSelectedCount(1)
        waitForToast("최대 선택 수는 최소 선택 수보다 작을 수 없습니다.")
        assertEquals(listOf(2, 3), listOf(vm.minSelected.value, vm.maxSelected.value))
        // Removing index 2 before index 1 keeps index 1 pointing at the same option. One option
        // remains, and the counts drop back to 1 and 1.
        vm.removeOption(2)
        vm.removeOption(1)
        assertEquals("counts follow the options left", listOf(1, 1), listOf(vm.minSelected.value, vm.maxSelected.value))
    }

    @Test
    fun detailChangesAnOptionsStateEditsTheGroupAndDeletesIt() {
        val list = groups()
        // The row button opens the modify sheet as a child of the list fragment; its movable item
        // leads to the group's detail screen.
        list.binding.container.apply { waitFor("우유 변경") }.clickRowButton("우유 변경")
        list.child<ModifyOptionGroupBottomSheet>("modify_option").requireView()
            .findViewById<MovablePageItemView>(R.id.movableModifyOptionGroup)!!.binding.root.performClick()
        val detail = open(ModifyOptionGroupActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivityForResult.intent)
        detail.binding.container.apply { waitFor("오트밀크") }.click("오트밀크")
        val state = detail.shown<ModifyOptionStateBottomSheet>("modify_option_state").requireView()
        fun oat() = server("options", "오트밀크")!!
        // Sold out is checked on the server as quantity 0.
        toggle(state.findViewById(R.id.toggleOptionSoldOut)!!)
        waitUntil("sold out") { oat().get("quantity").asInt == 0 }
        // Hiding must not undo sold out, so both fields are checked together.
        toggle(state.findViewById(R.id.toggleOptionHide)!!)
        waitUntil("hidden and still sold out") { oat().get("is_hide").asBoolean && oat().get("quantity").asInt == 0 }

        detail.binding.container.click("수정")
        val infoIntent = shadowOf(detail).nextStartedActivityForResult.intent
        val info = open(ModifyOptionGroupInfoActivity::class.java, infoIntent)
        // The info screen's view model is used to set the name directly.
        val vm = ViewModelProvider(info)[ModifyOptionGroupInfoViewModel::class.java]
        vm.changeName("")
        info.binding.container.click("적용")
        vm.changeName("우유 선택")
        info.showAddOptionBottomSheet()
        info.addOption("두유", "500")
        info.binding.container.click("적용")
        waitForToast("옵션 그룹 수정이 완료되었습니다.")
        assertNotNull("an empty name was not sent", server("option_groups", "우유 선택"))
        // The new option must be linked to the existing group's code, OG-MILK.
        assertEquals("OG-MILK", server("options", "두유")!!.get("sales_menu_option_category_code").asString)

        // Robolectric does not deliver the info screen's result on its own, so it is handed to the
        // detail screen here before the detail screen is used again.
        shadowOf(detail).receiveResult(infoIntent, Activity.RESULT_OK, shadowOf(info).resultIntent)
        detail.binding.container.apply { waitFor("두유") }.click("옵션 그룹 삭제")
        detail.confirm("check_delete_option")
        waitForToast("옵션 그룹 및 하위 옵션 삭제가 완료되었습니다.")
        // The elvis chain is null only when the group and both options are all gone from the
        // server.
        assertNull(server("option_groups", "우유 선택") ?: server("options", "두유") ?: server("options", "오트밀크"))
    }

    @Test
    fun groupsAndTheOptionsOfAGroupReorder() {
        val groups = open(ModifyOptionGroupSequenceActivity::class.java)
        val groupVm = ViewModelProvider(groups)[ModifyOptionGroupSequenceViewModel::class.java]
        waitUntil("the groups") { groupVm.items.value.size >= 2 }
        // Takes the first two groups in their current order.
        val (first, second) = groupVm.items.value
        groupVm.swapItemPriority(0, 1)
        groups.binding.container.click("적용")
        waitForToast("옵션 그룹 순서 변경이 완료되었습니다.")
        fun priority(list: String, name: String) = server(list, name)!!.get("priority").asInt
        // After the swap, the group that was second must have the lower priority value on the
        // server.
        assertTrue(priority("option_groups", second.name) < priority("option_groups", first.name))

        // The option screen is given the group code OG-TEMP through its extra.
        val options = open(ModifyOptionSequenceActivity::class.java, Intent().putExtra(ModifyOptionSequenceActivity.OPTION_GROUP_CODE_ARGS, "OG-TEMP"))
        val optionVm = ViewModelProvider(options)[ModifyOptionSequenceViewModel::class.java]
        // This group is expected to hold exactly two options, destructured as ice then hot.
        waitUntil("the temperature options") { optionVm.items.value.size == 2 }
        val (ice, hot) = optionVm.items.value
        optionVm.swapItemPriority(0, 1)
        options.binding.container.click("적용")
        waitForToast("옵션 순서 변경이 완료되었습니다.")
        // After the swap, the hot option must have the lower priority value.
        assertTrue(priority("options", hot.name) < priority("options", ice.name))
    }

    @Test
    fun pickingAMenusOptionGroupsReturnsTheCheckedGroups() {
        // Starts with an empty list of preselected groups.
        val pick = open(AddOptionsOfMenuActivity::class.java, AddOptionsOfMenuActivity.getIntent(app, emptyList()))
        pick.binding.container.apply { waitFor("온도") }.clickRowButton("온도")
        pick.binding.container.click("완료")
        // Finishing returns RESULT_OK, and the checked groups come back in a SerializableContainer
        // under selectedOption.
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        @Suppress("UNCHECKED_CAST")
        val picked = (shadowOf(pick).resultIntent.getSerializableExtra("selectedOption") as SerializableContainer<OptionGroupUiModel>).data
        assertEquals(listOf("온도"), picked.map { it.name })
        // The returned group must carry its options, here the two temperature choices.
        assertEquals(setOf("아이스", "따뜻하게"), picked.single().options!!.map { it.name }.toSet())
    }
}
