/*
 * Hosts the Compose screen for adding, modifying or deleting a menu category, and turns the view
 * model's one-off events into toasts, loading changes, activity results and finishing. The view
 * model's menuStateType picks the mode: NONE means adding, while CUSTOM, NORMAL and
 * IS_IN_TEMPLATE_MENU decide which delete dialog is shown and how delete results are worded. Name
 * and description flow from the view model as state into ModifyMenuCategoryScreen, and edits go
 * back through changeName and changeDescription. Button clicks call add, modify or delete on the
 * view model, and each outcome comes back through modifyMenuCategoryUiEvent.
 */
package com.ralrarix.menu.category.modify

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.databinding.DataBindingUtil
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.model.MenuStateType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.model.TextFieldStateType
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.R
import com.ralrarix.menu.category.modify.ui.ModifyMenuCategoryScreen
import com.ralrarix.menu.databinding.ActivityMenuCategoryBinding
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.dialog.CheckFinishModifyOrNot
import com.ralrarix.ui.dialog.SingleTextDialog
import com.ralrarix.ui.model.ui.category.DetailCategoryUiModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_ModifyMenuCategoryActivity as a subclass of BaseActivity, so this class gets
 * field injection and Hilt view models, and passes the binding type on to the base.
 */
@AndroidEntryPoint(BaseActivity::class)
class ModifyMenuCategoryActivity : Hilt_ModifyMenuCategoryActivity<ActivityMenuCategoryBinding>() {

    /**
     * Inflates activity_menu_category as the content view through data binding and returns its
     * binding, whose container view hosts the Compose content set in initView.
     */
    override fun bindingFactory() =
        DataBindingUtil.setContentView<ActivityMenuCategoryBinding>(this, R.layout.activity_menu_category)

    /**
     * Scoped to this activity by viewModels(), so name, description and menuStateType survive
     * configuration changes, and each recreated composition reads the same instance.
     */
    internal val menuCategoryViewModel: ModifyMenuCategoryViewModel by viewModels()

    override fun initView() {
        super.initView()

        log("카테고리 추가 & 수정 화면으로 진입 -> ${menuCategoryViewModel.menuStateType}")

        binding.container.setContent {
            SyledexTheme {

                // collectAsState recomposes the screen each time the view model emits a new name,
                // and the success handler reads the latest value from here.
                val name = menuCategoryViewModel.name.collectAsState()
                val description = menuCategoryViewModel.description.collectAsState()

                // Kept with remember so the field state survives recomposition; it drives the
                // error look of the name field.
                val checkingCategoryNameTextFieldState = remember {
                    mutableStateOf(TextFieldStateType.INIT)
                }

                // 이름이 바뀌면 입력 필드를 편집 상태로 되돌림
                LaunchedEffect(name.value) {
                    // The effect also runs on the first composition, so INIT is replaced by EDIT
                    // at once. After an ERROR, only an actual change of name clears it.
                    checkingCategoryNameTextFieldState.value = TextFieldStateType.EDIT
                }


                // Keyed on Unit so a single collector runs for the lifetime of this composition
                // instead of restarting on every recomposition.
                LaunchedEffect(key1 = Unit) {
                    menuCategoryViewModel.modifyMenuCategoryUiEvent.collect { uiEvent ->
                        hideLoading()
                        when (uiEvent) {
                            ModifyMenuCategoryUiEvent.Fail.NeedCategoryName -> {
                                log("카테고리 이름 입력 요청!!")
                                // Marks the name field as an error. It stays that way until the
                                // name value changes and the effect above sets EDIT.
                                checkingCategoryNameTextFieldState.value = TextFieldStateType.ERROR
                            }

                            is ModifyMenuCategoryUiEvent.Fail.AddCategory -> {
                                log("카테고리 추가 도중 문제 발생 -> ${uiEvent.message}")
                                toast("카테고리 추가 도중 문제가 발생하였습니다.\n${uiEvent.message}")
                            }

                            ModifyMenuCategoryUiEvent.Loading -> showLoading()

                            is ModifyMenuCategoryUiEvent.Fail.DeleteCategory -> {

                                log("카테고리 삭제 도중 문제 발생(${uiEvent.menuStateType}) -> ${uiEvent.message}")

                                // Only CUSTOM and NORMAL get a toast; any other state finishes
                                // without a message.
                                if (uiEvent.menuStateType == MenuStateType.CUSTOM) {
                                    toast("카테고리 초기화 중 문제가 발생하였습니다.")
                                } else if (uiEvent.menuStateType == MenuStateType.NORMAL) {
                                    toast("카테고리 삭제 중 문제가 발생하였습니다.")
                                }

                                // Finishes without calling setResult, so the caller receives the
                                // default RESULT_CANCELED.
                                finish()
                            }

                            is ModifyMenuCategoryUiEvent.Fail.ModifyCategory -> {
                                // 카테고리 수정 도중 문제 발생 시 토스트 메시지를 보내고 해당 화면에서 별도의 조치 X
                                log("카테고리 수정 중 문제 발생! -> ${uiEvent.message}")
                                toast("카테고리 수정 중 문제가 발생하였습니다.")
                            }

                            ModifyMenuCategoryUiEvent.NothingIsChanged -> {
                                log("변경된 값이 없어 카테고리 변경 요청 전송 X")
                                toast("변경된 값이 없습니다.")
                            }

                            ModifyMenuCategoryUiEvent.Success.AddCategory -> {
                                log("카테고리 생성 성공!!!")
                                toast("카테고리가 생성되었습니다.")
                                // Returns the launching intent unchanged, including the category
                                // extra it was started with.
                                setResult(RESULT_OK, intent)
                                finish()
                            }

                            ModifyMenuCategoryUiEvent.Success.ModifyCategory -> {

                                log("카테고리 수정 완료!!!")

                                toast("카테고리 수정이 완료되었습니다.")

                                // putExtra changes the activity's own intent and returns it, so
                                // the caller gets the name shown when this event was handled under
                                // "categoryName".
                                setResult(RESULT_OK, intent.putExtra(
                                    "categoryName",
                                    name.value
                                ))

                                finish()

                            }

                            is ModifyMenuCategoryUiEvent.Success.DeleteCategory -> {

                                log("카테고리 삭제 완료!!")

                                if (uiEvent.menuStateType == MenuStateType.CUSTOM) {
                                    toast("카테고리 초기화가 완료되었습니다.")
                                } else if (uiEvent.menuStateType == MenuStateType.NORMAL) {
                                    // A non-empty menus list is logged one entry per line and
                                    // reported as a partial delete. Null or empty is reported as a
                                    // full delete.
                                    uiEvent.menus.let { menus ->
                                        if (!menus.isNullOrEmpty()) {
                                            log(menus.joinToString("\n"))
                                            toast("카테고리 및 하위 메뉴 중 일부만 삭제 완료되었습니다.")
                                        } else {
                                            toast("카테고리 및 하위 메뉴 삭제가 완료되었습니다.")
                                        }
                                    }
                                }

                                // RESULT_OK is set for every delete state, including ones that got
                                // no toast above.
                                setResult(RESULT_OK, intent)

                                finish()
                            }
                        }
                    }
                }


                // All screen state is hoisted here: text values come from the view model, the
                // field state from the remembered value, and the clicks are routed back to this
                // activity or the view model.
                ModifyMenuCategoryScreen(
                    menuStateType = menuCategoryViewModel.menuStateType,
                    nameTextFieldState = checkingCategoryNameTextFieldState.value,
                    onBackPressed = {
                        onBackPressedHandler()
                    },
                    name = name.value,
                    onNameChanged = menuCategoryViewModel::changeName,
                    description = description.value,
                    onDescriptionChanged = menuCategoryViewModel::changeDescription,
                    onClickConfirmButton = {
                        if (menuCategoryViewModel.menuStateType == MenuStateType.NONE) {
                            // Only NONE counts as adding a new category; every other state sends a
                            // modify request.
                            log("카테고리 추가 버튼 클릭!!!")
                            menuCategoryViewModel.addMenuCategory()
                        } else {
                            log("카테고리 수정 버튼 클릭!!!")
                            menuCategoryViewModel.modifyMenUCategory()
                        }
                    },
                    onClickDeleteButton = {
                        checkDeleteMenuCategory(menuCategoryViewModel.menuStateType)
                    }
                )
            }
        }
    }

    /**
     * 카테고리 삭제 버튼 눌렀을 때 Dialog 표시해 주는 메서드
     */
    internal fun checkDeleteMenuCategory(menuStateType: MenuStateType) {

        log("카테고리 삭제 버튼 클릭 - $menuStateType")

        // Only CUSTOM and NORMAL can trigger a delete request. IS_IN_TEMPLATE_MENU only informs,
        // and any other state shows no dialog.
        when (menuStateType) {
            MenuStateType.CUSTOM -> {
                showSingleTextDialog(
                    title = "카테고리 초기화",
                    text = "카테고리를 초기화 하시겠습니까?\n[매장 기본 메뉴] 상태로 돌아갑니다.",
                    onConfirmButton = {
                        log("카테고리 초기화 확인 버튼 클릭!!!")
                        menuCategoryViewModel.deleteMenuCategory(menuStateType = menuStateType)
                    }
                )
            }
            // The confirm callback is empty, so this dialog never starts a delete.
            MenuStateType.IS_IN_TEMPLATE_MENU -> {
                showSingleTextDialog(
                    title = "알림",
                    text = "카테고리 하위에 '매장 기본 메뉴'가 있을 경우 카테고리 삭제가 불가능합니다.",
                    onConfirmButton = {}
                )
            }
            MenuStateType.NORMAL -> {
                showSingleTextDialog(
                    title = "카테고리 삭제",
                    text = "카테고리를 삭제하시겠습니까?\n하위 메뉴가 모두 삭제됩니다.",
                    onConfirmButton = {
                        log("카테고리 삭제 확인 버튼 클릭!!!")
                        menuCategoryViewModel.deleteMenuCategory(menuStateType = menuStateType)
                    },
                )
            }
            else -> {}
        }
    }


    /**
     * 취소하시겠습니까? Dialog 표시
     */
    private fun checkFinish() {
        log("카테고리 수정 종료 확인 Dialog show")

        // Shown with supportFragmentManager under the tag "checkFinish". No callback is passed
        // from here.
        CheckFinishModifyOrNot().show(supportFragmentManager, "checkFinish")
    }

    /**
     * Cancel is always a no-op. Every dialog built here shares the CHECK_DIALOG tag.
     */
    private fun showSingleTextDialog(
        title: String,
        text: String,
        onConfirmButton: () -> Unit
    ) {
        SingleTextDialog.create(
            title = title,
            text = text,
            onConfirmClickListener = onConfirmButton,
            onCancelClickListener = {}
        ).show(supportFragmentManager, CHECK_DIALOG)
    }


    /**
     * Tags every message with this activity and LogType.MENU_CATEGORY, so each log line in this
     * screen is grouped under the category log type.
     */
    internal fun log(message: String) = Logger.log(this, LogType.MENU_CATEGORY, message)

    /**
     * In add mode (NONE), back goes straight to the base handler. In every other state, back opens
     * the finish confirmation dialog instead of leaving.
     */
    override fun onBackPressedHandler() {

        if (menuCategoryViewModel.menuStateType != MenuStateType.NONE) {
            checkFinish()
        } else {
            log("사용자의 Action에 의해 이전 화면으로 이동 (카테고리 추가 화면)")
            super.onBackPressedHandler()
        }
    }

    companion object {

        /**
         * Extra key under which start stores the DetailCategoryUiModel for this screen.
         */
        const val CATEGORY_ARG = "category"

        private const val CHECK_DIALOG = "checking"

        /**
         * Only builds the Intent and does not launch it; the caller must start it, for example
         * with a result launcher, to receive the RESULT_OK values set above. putExtra needs
         * DetailCategoryUiModel to match a Parcelable or Serializable overload.
         */
        fun start(
            context: Context,
            category: DetailCategoryUiModel
        ) = Intent(context, ModifyMenuCategoryActivity::class.java).also {
            it.putExtra(CATEGORY_ARG, category)
        }
    }

}
