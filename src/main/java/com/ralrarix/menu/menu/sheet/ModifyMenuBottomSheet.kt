/*
 * Shows a bottom sheet for one menu item, read from the arguments bundle, with hide and sold-out
 * toggles and a row that opens the menu editing screen. Each toggle change goes to the
 * MenuViewModel shared with the parent fragment. The view model's menuModifyUiEvent stream then
 * sets the toggle to the state the event carries, after both success and failure. observe depends
 * on getBodyContainer having assigned the lateinit view model first.
 */
package com.ralrarix.menu.menu.sheet

import android.os.Build
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.menu.databinding.SheetModifyMenuBinding
import com.ralrarix.menu.menu.list.MenuModifyUiEvent
import com.ralrarix.menu.menu.list.MenuViewModel
import com.ralrarix.menu.menu.modify.main.ModifyMenuActivity
import com.ralrarix.ui.base.BaseBottomSheetFragment
import com.ralrarix.ui.ext.launchWithLifecycle
import com.ralrarix.ui.model.ui.category.DetailCategoryUiModel
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class ModifyMenuBottomSheet : Hilt_ModifyMenuBottomSheet() {

    private lateinit var modifyMenuViewModel: MenuViewModel

    private var bodyBinding: SheetModifyMenuBinding? = null

    private var currentCategory : DetailCategoryUiModel? = null

    override fun getBodyContainer(container: ViewGroup): ViewBinding? {
        // The view model is scoped to the parent fragment, so the sheet and that fragment share
        // one instance. This cast throws if the sheet is not hosted by a fragment.
        modifyMenuViewModel = ViewModelProvider(parentFragment as ViewModelStoreOwner).get(MenuViewModel::class.java)
        // On API 33 and above the typed getSerializable overload is used. Older versions fall back
        // to the untyped call plus a cast.
        val menu: DetailMenuUiModel? = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            arguments?.getSerializable(MENU_ARGS, DetailMenuUiModel::class.java)
        }else {
            arguments?.getSerializable(MENU_ARGS) as DetailMenuUiModel
        }

        // When no menu is found, nothing is inflated and null is returned as the body.
        bodyBinding = menu?.let { menu ->
            SheetModifyMenuBinding.inflate(layoutInflater, container, false).apply {
                this.toggleHideMenu.setChecked(menu.isHide)

                // Sold out means a quantity of exactly 0. For example, a quantity of 5 leaves the
                // toggle off.
                this.toggleSoldOutMenu.setChecked(menu.quantity == 0)

                this.movableModifyMenu.setOnClickListener {
                    moveToModifyMenuScreen(menu)
                }

                this.toggleHideMenu.setOnToggleListener { isHideOrNot ->
                    modifyMenuViewModel.setMenuHideOrNot(menu, isHideOrNot)
                }

                this.toggleSoldOutMenu.setOnToggleListener { isSoldOutOrNot ->
                    modifyMenuViewModel.setMenuSoldOutOrNot(menu, isSoldOutOrNot)
                }
            }
        }

        return bodyBinding
    }

    override fun observe() {
        super.observe()

        modifyMenuViewModel.menuModifyUiEvent.launchWithLifecycle(viewLifecycleOwner) { uiEvent ->
            when(uiEvent) {
                is MenuModifyUiEvent.Fail.FailHideOrNot -> {
                    toast("\uba54\ub274\ub97c \uc228\uae40 \ucc98\ub9ac\ud558\ub294 \ub3c4\uc911 \ubb38\uc81c\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4.")
                    // On failure the toggle is set back to the state carried by the event, so the
                    // switch matches the stored value.
                    bodyBinding?.toggleHideMenu?.setChecked(uiEvent.isHide)
                }
                is MenuModifyUiEvent.Fail.FailSoldOutOrNot -> {
                    toast("\uba54\ub274\ub97c \ud488\uc808 \ucc98\ub9ac\ud558\ub294 \ub3c4\uc911 \ubb38\uc81c\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4.")
                    bodyBinding?.toggleSoldOutMenu?.setChecked(uiEvent.isSoldOut)
                }
                is MenuModifyUiEvent.Success.SuccessHideOrNot -> {
                    bodyBinding?.toggleHideMenu?.setChecked(uiEvent.isHide)
                }
                is MenuModifyUiEvent.Success.SuccessSoldOutOrNot -> {
                    bodyBinding?.toggleSoldOutMenu?.setChecked(uiEvent.isSoldOut)
                }
            }
        }
    }

    private fun moveToModifyMenuScreen(menu: DetailMenuUiModel) {
        val ctx = context ?: return
        // A category passed through setCategory takes precedence over the view model's category.
        // If both are null, the click does nothing.
        val category = currentCategory ?: modifyMenuViewModel.category ?: return

        log("\uba54\ub274 \uc218\uc815 \ud654\uba74\uc73c\ub85c \uc774\ub3d9 -> " + menu.name)

        modifyMenuViewModel.setIsAbleChangeMenuInfo(true)

        val intent = ModifyMenuActivity.getIntent(ctx, menu.code, category.name)
        ctx.startActivity(intent)

        // Allowing state loss keeps the dismiss from throwing if the fragment state was already
        // saved while the activity started.
        dismissAllowingStateLoss()
    }

    private fun log(message: String) {
        // Logging is skipped while the sheet is detached from a context.
        context?.let { ctx ->
            Logger.log(ctx, LogType.MENU, message)
        }
    }

    /**
     * Returns the sheet so it can be chained after create. The category is kept only in a field
     * and is not stored in the arguments bundle.
     */
    fun setCategory(category: DetailCategoryUiModel) : ModifyMenuBottomSheet {
        currentCategory = category

        return this
    }

    companion object {
        const val MODIFY_MENU_BOTTOM_SHEET_ID = "ModifyMenu"

        const val MENU_ARGS = "menu"

        fun create(menu: DetailMenuUiModel): ModifyMenuBottomSheet {
            return ModifyMenuBottomSheet().apply {
                // The menu goes into the bundle under MENU_ARGS and is read back with
                // getSerializable in getBodyContainer.
                arguments = bundleOf(MENU_ARGS to menu)
            }
        }
    }
}
