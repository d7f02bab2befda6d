/*
 * Lets the user move one menu item to another category and reports the choice back. getIntent puts
 * a DetailMenuUiModel under MENU_ARGS. initView hosts ModifyCategoryOfMenuScreen in the binding's
 * ComposeView and passes this activity, whose viewModel and log the bars and row-click class use.
 * Row taps reach changeCategory and the apply button reaches changeCategoryOfMenu; observe turns
 * each resulting event into a spinner, a toast or a finished result.
 */
package com.ralrarix.menu.menu.modify.category

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.menu.modify.main.ModifyMenuActivity
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.component.header.SingleTextHeader
import com.ralrarix.ui.databinding.ComposeContainerBinding
import com.ralrarix.ui.ext.launchWithLifecycle
import com.ralrarix.ui.model.ui.category.DetailCategoryUiModel
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 메뉴의 카테고리를 변경하는 화면; the chosen category goes back to the edit hub as
 * categoryName and categoryCode.
 */
@AndroidEntryPoint(BaseActivity::class)
class ModifyCategoryOfMenuActivity : Hilt_ModifyCategoryOfMenuActivity<ComposeContainerBinding>() {

    /**
     * Created lazily on first access, with factory and extras providers built from this activity.
     */
    val viewModel: ModifyCategoryOfMenuViewModel by viewModels(
        factoryProducer = ViewModelFactoryProvider(this),
        extrasProducer = ViewModelExtrasProvider(activity = this)
    )

    override fun bindingFactory(): ComposeContainerBinding =
        ComposeContainerBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        log("메뉴 카테고리 변경 화면 진입 >>>>>>>>>> ${viewModel.menuName}")

        binding.container.setContent {
            SyledexTheme {
                ModifyCategoryOfMenuScreen(this)
            }
        }
    }

    override fun observe() {
        super.observe()

        // hideLoading runs before every event, so Loading at once shows it again and any other
        // event leaves it hidden.
        viewModel.uiEvent.launchWithLifecycle(this) { event ->
            hideLoading()
            when (event) {
                ModifyCategoryOfMenuUiEvent.Loading -> showLoading()
                ModifyCategoryOfMenuUiEvent.Success.GetCategories -> log("카테고리 리스트 요청 성공!!!")
                is ModifyCategoryOfMenuUiEvent.Success.ChangeCategory -> {
                    log("메뉴 카테고리 변경 성공 -> ${event.categoryName}")
                    toast("카테고리가 변경되었습니다.")
                    // Reuses the launching intent and adds the name and code under
                    // ModifyMenuActivity's keys, so that screen reads them with its own constants.
                    setResult(
                        Activity.RESULT_OK,
                        intent.putExtra(ModifyMenuActivity.CATEGORY_NAME, event.categoryName)
                            .putExtra(ModifyMenuActivity.CATEGORY_CODE, event.categoryCode)
                    )
                    finish()
                }
                // Only a toast; the screen stays open so a category can still be picked.
                ModifyCategoryOfMenuUiEvent.Fail.NoneSelectedCategory -> toast("카테고리를 선택해주세요.")
                ModifyCategoryOfMenuUiEvent.Fail.GetCategories -> {
                    log("카테고리 리스트 요청 도중 문제 발생")
                    toast("카테고리를 가져오는 도중 문제가 발생하였습니다.")
                }
                is ModifyCategoryOfMenuUiEvent.Fail.ChangeCategory -> {
                    log("메뉴 카테고리 변경 도중 문제 발생 -> ${event.message}")
                    toast("카테고리를 변경하는 도중 문제가 발생하였습니다.")
                }
            }
        }
    }

    /**
     * Shared logging entry tagged LogType.MENU, also used by the composables below.
     */
    fun log(message: String) {
        Logger.log(this, LogType.MENU, message)
    }

    companion object {
        const val MENU_ARGS = "menu"

        /**
         * DetailMenuUiModel must be Parcelable or Serializable for this putExtra to compile; it
         * travels under MENU_ARGS.
         */
        fun getIntent(context: Context, menu: DetailMenuUiModel): Intent =
            Intent(context, ModifyCategoryOfMenuActivity::class.java).putExtra(MENU_ARGS, menu)
    }
}

@Composable
internal fun ModifyCategoryOfMenuTopBar(activity: ModifyCategoryOfMenuActivity) {
    SingleTextHeader(
        text = "카테고리 이동",
        onBackPressed = { activity.onBackPressedHandler() }
    )
}

@Composable
internal fun ModifyCategoryOfMenuBottomBar(activity: ModifyCategoryOfMenuActivity) {
    // Logs the click, then asks the view model to apply. The outcome arrives later as an event
    // handled in observe, not as a return value.
    PassOrderButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 16.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Colors.navy500,
        contentPadding = PaddingValues(16.dp),
        onClick = {
            activity.log("메뉴 카테고리 변경 적용 버튼 클릭!!!")
            activity.viewModel.changeCategoryOfMenu()
        },
        content = applyButtonLabel
    )
}

/**
 * Row click of the category list: the tapped category becomes the selected one.
 */
internal class ModifyCategoryOfMenuItemClick(
    private val viewModel: ModifyCategoryOfMenuViewModel
) : (DetailCategoryUiModel) -> Unit {
    /**
     * Forwards the tapped row to changeCategory; applying it is a separate step on the bottom
     * button.
     */
    override fun invoke(category: DetailCategoryUiModel) {
        viewModel.changeCategory(category)
    }
}
