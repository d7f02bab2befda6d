/*
 * Hosts a Compose screen for editing one menu item's name, price, quantity, description and image.
 * All field values come from the ViewModel's state flows, and edits go straight back to its
 * setters. Events from the ViewModel drive the loading indicator, field error states and toasts.
 * On success the activity returns RESULT_OK and closes. Picking an image goes through one of two
 * system pickers into handleMenuImage, which prepares the file and hands it to the ViewModel. Back
 * navigation asks for confirmation instead of closing at once.
 */
package com.ralrarix.menu.menu.modify.info

import com.ralrarix.ui.base.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.divider.HorizontalDivider
import com.ralrarix.designsystem.model.TextFieldStateType
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.menu.modify.info.ui.ModifyMenuInfoBody
import com.ralrarix.ui.component.header.SingleTextHeader
import com.ralrarix.ui.databinding.ComposeContainerBinding
import com.ralrarix.ui.dialog.CheckFinishModifyOrNot
import com.ralrarix.ui.dialog.SingleTextDialog
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
import com.ralrarix.ui.utils.CopyToFileResultEvent
import com.ralrarix.ui.utils.ImageUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt entry point whose base class is given in the annotation, so the Hilt-aware viewModels()
 * factory can inject ModifyMenuInfoViewModel.
 */
@AndroidEntryPoint(BaseActivity::class)
class ModifyMenuInfoActivity : Hilt_ModifyMenuInfoActivity<ComposeContainerBinding>() {

    /**
     * Supplies the view binding whose container view hosts all of the Compose content set in
     * initView.
     */
    override fun bindingFactory(): ComposeContainerBinding =
        ComposeContainerBinding.inflate(layoutInflater)

    /**
     * Created lazily on first access and scoped to this activity, so its state outlives
     * configuration changes that recreate the activity.
     */
    private val viewModel: ModifyMenuInfoViewModel by viewModels()

    /**
     * Runs the base setup first, then replaces the container's content with the whole Compose UI.
     */
    override fun initView() {
        super.initView()
        log("메뉴 정보 변경 화면 진입 >>>>>>>>>>")

        binding.container.setContent {
            SyledexTheme {
                val name by viewModel.name.collectAsState()
                // Field visual states live only in the composition through remember, not in the
                // ViewModel, so they start over at INIT whenever the activity is recreated.
                var nameTextFieldState by remember {
                    mutableStateOf(TextFieldStateType.INIT)
                }
                val price by viewModel.price.collectAsState()
                var priceTextFieldState by remember {
                    mutableStateOf(TextFieldStateType.INIT)
                }
                val quantity by viewModel.quantity.collectAsState()
                val description by viewModel.description.collectAsState()
                val menuImage by viewModel.menuImage.collectAsState()

                // Keyed on the value, so this runs once on first composition and again on every
                // change. For example, submitting an empty name sets ERROR, and typing one
                // character changes name, restarts the effect and switches the field back to EDIT.
                LaunchedEffect(key1 = name) {
                    nameTextFieldState = TextFieldStateType.EDIT
                }
                LaunchedEffect(key1 = price) {
                    priceTextFieldState = TextFieldStateType.EDIT
                }

                // Keyed on Unit, so a single collector runs for as long as this content stays
                // composed; each event first hides the loading indicator, which means a Loading
                // event hides it and then shows it again.
                LaunchedEffect(Unit) {
                    viewModel.uiEvent.collect { event ->
                        hideLoading()
                        when (event) {
                            ModifyMenuInfoUiEvent.NeedMenuName -> {
                                log("메뉴 이름을 입력해주세요 >>>>>")
                                nameTextFieldState = TextFieldStateType.ERROR
                            }
                            ModifyMenuInfoUiEvent.NeedMenuPrice -> {
                                log("메뉴 가격을 입력해주세요 >>>>>")
                                priceTextFieldState = TextFieldStateType.ERROR
                            }
                            ModifyMenuInfoUiEvent.NothingIsChanged -> {
                                log("메뉴 정보에 변경된 값이 없습니다.")
                                toast("변경된 값이 없습니다.")
                            }
                            ModifyMenuInfoUiEvent.SuccessModify -> {
                                log("메뉴 정보 변경 성공 >>>>>")
                                toast("메뉴 정보 변경 완료")
                                // Passes back the same intent that started the screen, extras
                                // included, so the caller gets RESULT_OK together with the
                                // original menu extra.
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                            ModifyMenuInfoUiEvent.Loading -> showLoading()
                            is ModifyMenuInfoUiEvent.FailModify -> {
                                log("메뉴 정보 변경 도중 문제 발생 -> ${event.message}")
                                toast("메뉴 정보를 변경하는 도중 문제가 발생하였습니다.")
                            }
                        }
                    }
                }

                // The header's back arrow uses the same confirmation path as onBackPressedHandler,
                // and the bottom button triggers viewModel.modifyMenuInfo, whose outcome comes
                // back only through uiEvent.
                Scaffold(
                    topBar = {
                        SingleTextHeader(
                            text = "메뉴 수정",
                            onBackPressed = {
                                onBackPressedHandler()
                            }
                        )
                    },
                    bottomBar = {
                        PassOrderButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp, vertical = 16.dp),
                            shape = RoundedCornerShape(10.dp),
                            backgroundColor = Colors.navy500,
                            contentPadding = PaddingValues(16.dp),
                            onClick = viewModel::modifyMenuInfo,
                            content = ComposableSingletons.ModifyMenuInfoActivityKt.applyButtonLabel
                        )
                    }
                ) { paddingValues ->
                    val scrollState = rememberScrollState()
                    // Scaffold padding is applied before the scroll modifier so the content is not
                    // drawn under the header or the bottom button.
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .verticalScroll(scrollState)
                    ) {
                        Text(
                            text = "메뉴 정보",
                            style = MaterialTheme.typography.body1,
                            modifier = Modifier.padding(16.dp)
                        )
                        HorizontalDivider(color = Colors.gray500)
                        val menu = viewModel.isAbleModifyMenu
                        // Every edit callback goes straight to a ViewModel setter except adding an
                        // image, which needs this activity's result launchers; a null description
                        // is shown as an empty string.
                        ModifyMenuInfoBody(
                            enabled = menu,
                            name = name,
                            price = price,
                            quantity = quantity,
                            description = description ?: "",
                            menuImage = menuImage,
                            nameTextFieldState = nameTextFieldState,
                            priceTextFieldState = priceTextFieldState,
                            onNameChanged = viewModel::setName,
                            onPriceChanged = viewModel::setPrice,
                            onQuantityChanged = viewModel::setQuantity,
                            onDescriptionChanged = viewModel::setDescription,
                            onClickAddImage = ::addImage,
                            onClickRemoveImage = viewModel::removeImage
                        )
                    }
                }
            }
        }
    }

    private fun addImage() {
        log("이미지 추가 버튼 클릭!")
        // Android 13 (API 33) and newer use the system photo picker, which needs no storage
        // permission and returns a Uri directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //안드로이드 13 부터 바꾼 API
            photoPickerResultLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        } else {//안드로이드 12 이하에서 쓰는 ACTION_GET_CONTENT API
            // Older versions ask any app that handles GET_CONTENT for an image MIME type and read
            // the Uri from the returned intent's data.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            selectImageActivityLauncher.launch(intent)
        }
    }

    /**
     * Registered as a property initializer so it already exists during construction; launchers
     * must be registered before the activity reaches STARTED.
     */
    private val selectImageActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                val imageUri = result.data?.data
                if (imageUri != null) {
                    handleMenuImage(imageUri)
                }
            } else if (result.resultCode == RESULT_CANCELED) {
                toast("사진 선택 취소")
            }
        }

    /** 사진 등록 **/
    private val photoPickerResultLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { it ->
            if (it != null) {
                handleMenuImage(it)
            } else {
                toast("사진 선택 취소")
            }
        }

    /**
     * Shows loading before starting the coroutine and hides it after the when block, so the
     * indicator covers the whole copy in every result branch.
     */
    private fun handleMenuImage(imageUri: Uri) {
        showLoading()
        lifecycleScope.launch {
            // The copy runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // before it finishes.
            when (val event = ImageUtils.copyToFile(this@ModifyMenuInfoActivity, imageUri)) {
                is CopyToFileResultEvent.SuccessResize -> {
                    log("이미지 Resizing 성공 >>>>>")
                    // Only this branch changes the menu image; each other outcome leaves the image
                    // already set in the ViewModel untouched.
                    viewModel.setMenuImage(event.file, event.isSquare)
                }

                CopyToFileResultEvent.OverImageSize -> {
                    log("이미지 크기가 너무 작음 >>>>>")
                    // The three failure dialogs share one fragment tag and differ only in their
                    // text, and each repeats the same limits of at least 960X960px and under 10MB.
                    SingleTextDialog.create(
                        title = "이미지 업로드 실패",
                        text = "이미지 크기가 너무 작습니다.\n최소 크기는 960X960px 이상, 10MB 미만입니다.",
                        {}
                    ).show(supportFragmentManager, IMAGE_RESIZING_WARN_DIALOG)
                }

                CopyToFileResultEvent.OverTenMB -> {
                    log("이미지 크기가 너무 큼 >>>>>")
                    SingleTextDialog.create(
                        title = "이미지 업로드 실패",
                        text = "이미지 파일의 용량이 너무 큽니다.\n최소 크기는 960X960px 이상, 10MB 미만입니다.",
                        {}
                    ).show(supportFragmentManager, IMAGE_RESIZING_WARN_DIALOG)
                }

                CopyToFileResultEvent.OverOneMB -> {
                    log("이미지 Resizing 실패 >>>>>")
                    SingleTextDialog.create(
                        title = "이미지 업로드 실패",
                        text = "다른 이미지를 선택하여 다시 업로드해 주세요.\n최소 크기는 960X960px 이상, 10MB 미만입니다.",
                        {}
                    ).show(supportFragmentManager, IMAGE_RESIZING_WARN_DIALOG)
                }

                // A missing Uri and a failed resize share one generic toast; the event itself is
                // logged so the two can still be told apart.
                CopyToFileResultEvent.NoneUri, is CopyToFileResultEvent.FailResize -> {
                    log("메뉴 이미지 전환 중 문제 발생 -> $event")
                    toast("이미지를 불러오는 도중 문제가 발생하였습니다.")
                }
            }
            hideLoading()
        }
    }

    /**
     * Back is never handled by finishing directly; the CheckFinishModifyOrNot dialog is shown
     * under the tag checkFinish.
     */
    override fun onBackPressedHandler() {
        log("이전 화면으로 이동 버튼 클릭!")
        CheckFinishModifyOrNot().show(supportFragmentManager, "checkFinish")
    }

    /**
     * Every log line from this screen passes this activity and LogType.MENU, so its entries carry
     * the same category.
     */
    fun log(message: String) {
        Logger.log(this, LogType.MENU, message)
    }

    companion object {
        /**
         * Public so that code outside this class can read the menu extra with the same key that
         * getIntent writes.
         */
        const val MENU_ARGS = "menu"
        private const val IMAGE_RESIZING_WARN_DIALOG = "imageResizingWarn"

        /**
         * The menu goes into the intent as an extra, so DetailMenuUiModel must match one of
         * Intent.putExtra's overloads, such as Parcelable or Serializable.
         */
        fun getIntent(context: Context, menu: DetailMenuUiModel): Intent {
            return Intent(context, ModifyMenuInfoActivity::class.java).apply {
                putExtra(MENU_ARGS, menu)
            }
        }
    }
}
