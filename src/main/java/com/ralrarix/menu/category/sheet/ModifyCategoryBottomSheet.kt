/*
 * Bottom sheet for a single category, built through create() with the category in its arguments.
 * When its body is inflated it reads that category and binds the hide switch and a row that opens
 * the category edit screen. It shares MenuCategoryViewModel with the parent fragment, so hide
 * requests go through that view model and its UI events set the switch state. When the edit screen
 * returns, the registered callback hears the new name and the sheet closes.
 */
package com.ralrarix.menu.category.sheet

import android.os.Build
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.menu.category.list.CategoryModifyUiEvent
import com.ralrarix.menu.category.list.MenuCategoryViewModel
import com.ralrarix.menu.category.modify.ModifyMenuCategoryActivity
import com.ralrarix.menu.databinding.SheetModifyCategoryBinding
import com.ralrarix.ui.base.BaseBottomSheetFragment
import com.ralrarix.ui.ext.launchWithLifecycle
import com.ralrarix.ui.model.ui.category.DetailCategoryUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class ModifyCategoryBottomSheet : Hilt_ModifyCategoryBottomSheet() {

    /**
     * Registered as a field so it exists before the fragment starts, which
     * registerForActivityResult requires.
     */
    private val modifyCategoryResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val categoryName = result.data?.getStringExtra(CATEGORY_NAME).orEmpty()
        // This runs whatever the result code is. If the returned intent has no name, the callback
        // gets an empty string.
        onChangedCategory?.invoke(categoryName)
        dismissAllowingStateLoss()
    }

    companion object {

        const val MODIFY_CATEGORY_BOTTOM_SHEET_ID: String = "ModifyCategory"
        const val CATEGORY_ARGS: String = "category"

        const val CATEGORY_NAME: String = "categoryName"

        /**
         * The category must be Serializable to go into the bundle, since getBodyContainer reads it
         * back with getSerializable.
         */
        fun create(category: DetailCategoryUiModel) = ModifyCategoryBottomSheet().apply {
            arguments = bundleOf(
                CATEGORY_ARGS to category
            )
        }

    }

    private lateinit var modifyCategoryViewModel: MenuCategoryViewModel

    /**
     * Stays null unless setOnChangedCategory is called, and then the edit result only closes the
     * sheet.
     */
    private var onChangedCategory: ((String) -> Unit)? = null

    /**
     * Returns this so it can be chained after create().
     */
    fun setOnChangedCategory(onChangedCategory: (String) -> Unit): ModifyCategoryBottomSheet {
        this.onChangedCategory = onChangedCategory
        return this
    }

    private var bodyBinding: SheetModifyCategoryBinding? = null

    override fun getBodyContainer(container: ViewGroup): ViewBinding? {
        // The view model is taken from the parent fragment's store, so the sheet must be shown as
        // a child of that fragment and shares its instance and events.
        modifyCategoryViewModel = ViewModelProvider(parentFragment as ViewModelStoreOwner)[MenuCategoryViewModel::class.java]
        // The typed getSerializable overload is only available from API 33, so older versions use
        // the untyped call with a cast.
        val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(CATEGORY_ARGS, DetailCategoryUiModel::class.java)
        } else {
            arguments?.getSerializable(CATEGORY_ARGS) as DetailCategoryUiModel
        }

        log("카테고리 수정 Bottom Sheet 진입 -> ${category?.name}")

        // With no category in the arguments, no body is inflated and null is returned.
        return category?.let {
            SheetModifyCategoryBinding.inflate(
                layoutInflater,
                container,
                false
            ).apply {
                // The edit row is shown only when the shared view model allows category changes.
                movableModifyCategory.isVisible = modifyCategoryViewModel.isAbleModifyCategory
                toggleHideCategory.setChecked(category.isHide)

                movableModifyCategory.setOnClickListener {
                    moveToModifyMenuCategoryScreen(category)
                }
                // A toggle only sends a request. The switch is then set again from the view
                // model's success or failure event.
                toggleHideCategory.setOnToggleListener { isHide ->
                    modifyCategoryViewModel.setCategoryIsHideOrNot(category, isHide)
                }
            }
        }.also { bodyBinding = it }
    }

    override fun observe() {
        super.observe()

        modifyCategoryViewModel.categoryModifyUiEvent.launchWithLifecycle(
            viewLifecycleOwner
        ) { uiState ->
            when (uiState) {
                is CategoryModifyUiEvent.FailHideOrNot -> {
                    log("카테고리 숨김 처리 도중 문제 발생 -> ${uiState.message} / ${uiState.isHide}")
                    // Both event types set the switch from the isHide value the event carries.
                    toggleHideOrNot(uiState.isHide)

                    toast("카테고리를 숨김 처리하는 도중 문제가 발생하였습니다. ${uiState.message}")
                }

                is CategoryModifyUiEvent.SuccessHideOrNot -> {
                    log("카테고리 숨김 처리 성공!!! -> ${uiState.isHide}")
                    toggleHideOrNot(uiState.isHide)
                }
            }
        }
    }

    private fun toggleHideOrNot(isHide: Boolean) {
        // Does nothing when no body was inflated.
        bodyBinding?.let {
            it.toggleHideCategory.setChecked(isHide)
        }
    }

    private fun moveToModifyMenuCategoryScreen(category: DetailCategoryUiModel) {
        // Skipped once the fragment is detached, because there is no context.
        context?.run {
            log("카테고리 수정 화면으로 이동 -> ${category.name}")
            modifyCategoryResultLauncher.launch(ModifyMenuCategoryActivity.start(this, category))
        }
    }

    /**
     * Logs under the menu-category type, and only while a context is available.
     */
    private fun log(message: String) {
        context?.run {
            Logger.log(this, LogType.MENU_CATEGORY, message)
        }
    }

}
