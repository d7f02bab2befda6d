/*
 * Hosts the Compose screen for registering a menu and connects it to system pickers, the
 * option-group screen and dialogs. The content gets this activity and calls its internal methods.
 * Picked images are copied and resized off the UI path by ImageUtils, then passed to the view
 * model or reported through a dialog. Option groups go out to AddOptionsOfMenuActivity and come
 * back as a serialized list that replaces the view model's groups. Back presses ask for
 * confirmation before leaving.
 */
package com.ralrarix.menu.menu.add

import com.ralrarix.ui.base.BaseActivity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.common.option.add.AddOptionsOfMenuActivity
import com.ralrarix.ui.databinding.ComposeContainerBinding
import com.ralrarix.ui.dialog.CheckFinishModifyOrNot
import com.ralrarix.ui.dialog.SingleTextDialog
import com.ralrarix.ui.model.ui.SerializableContainer
import com.ralrarix.ui.model.ui.Step
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import com.ralrarix.ui.utils.CopyToFileResultEvent
import com.ralrarix.ui.utils.ImageUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class AddMenuActivity : Hilt_AddMenuActivity<ComposeContainerBinding>() {
    companion object {
        const val CATEGORY_CODE_ARGS = "categoryCode"

        const val SELECT_OPTION_RESULT = "selectedOption"

        private const val IMAGE_RESIZING_WARN_DIALOG = "imageResizingWarn"

        private const val DISABLE_NOT_USE_COLLECT = "disableNotUseCollect"

        /**
         * Steps of the registration flow, numbered 1 to 3; only OPTION is marked as the last one.
         */
        enum class AddMenuStep(override val index: Int, override val text: String, override val isLastIndex: Boolean) : Step {
            INFO(1, "메뉴 정보", false),
            REWARD(2, "적립 & 할인 설정", false),
            OPTION(3, "옵션 설정", true)
        }
    }

    /**
     * Scoped to this activity, so the Compose content reached through the activity reference works
     * on the same instance.
     */
    internal val viewModel: AddMenuViewModel by viewModels()

    /**
     * Launchers are registered as property initializers, which runs during construction, before
     * the activity is started, as the Activity Result API requires. Result codes other than OK and
     * CANCELED are ignored here.
     */
    private val selectImageActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            /** 사진 선택 성공한 경우 **/
            if ((result.resultCode == RESULT_OK) && (result.data != null)) {
                // An OK result whose intent has no data URI is dropped without a message.
                result.data?.data?.let { uri ->
                    handleMenuImage(uri)
                }
            }
            /** 사진 선택 취소한 경우 **/
            else if (result.resultCode == RESULT_CANCELED) {
                log("사진 선택이 취소됨")
                toast("사진 선택 취소")
            }
        }

    /**
     * PickVisualMedia reports a cancelled pick as a null URI instead of a result code.
     */
    private val photoPickerResultLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            /** 사진 선택 취소한 경우 **/
            if (uri == null) {
                log("사진 선택이 취소됨")
                toast("사진 선택 취소")
            } else {
                handleMenuImage(uri)
            }
        }

    private val addOptionGroupActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                // Android 13 and up use the typed getSerializableExtra overload, and older
                // versions use the deprecated untyped one with a cast. Either way the list inside
                // the container is cast without a check.
                activityResult.data?.let { intent ->
                    val resultValue =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            intent.getSerializableExtra(SELECT_OPTION_RESULT, SerializableContainer::class.java)
                        else
                            @Suppress("DEPRECATION")
                            intent.getSerializableExtra(SELECT_OPTION_RESULT) as SerializableContainer<OptionGroupUiModel>

                    // A missing extra leaves the current option groups unchanged.
                    resultValue?.let { resultOptionGroups ->
                        @Suppress("UNCHECKED_CAST")
                        viewModel.setOptionGroups(resultOptionGroups.data as List<OptionGroupUiModel>)
                    }
                }
            }
        }

    override fun bindingFactory() = ComposeContainerBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        binding.container.setContent {
            SyledexTheme {
                // The activity is passed in so the composable can trigger image picking,
                // navigation and dialogs.
                AddMenuContent(activity = this@AddMenuActivity)()
            }
        }
    }

    /** 상품 이미지 추가 **/
    internal fun addImage() {
        // Photo Picker 사용 가능 안드로이드 [안드로이드 13 이상 버전]
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Limits the picker to images, with no video.
            photoPickerResultLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }
        // Photo Picker 사용 불가능 안드로이드
        else {
            // Fallback for devices below Android 13, routed to selectImageActivityLauncher, which
            // reads the URI from the result intent.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            selectImageActivityLauncher.launch(intent)
        }
    }

    internal fun moveToAddOptionGroupActivity(optionGroups: List<OptionGroupUiModel>) {
        log("옵션 그룹 추가 화면으로 이동")
        // The current groups are sent along so the next screen can start from them. Its result
        // arrives in addOptionGroupActivityLauncher.
        addOptionGroupActivityLauncher.launch(AddOptionsOfMenuActivity.getIntent(this@AddMenuActivity, optionGroups))
    }

    /**
     * Shared by both pickers. Loading is shown before the coroutine starts and hidden after the
     * when, which every branch falls through to.
     */
    private fun handleMenuImage(imageUri: Uri) {
        showLoading()
        lifecycleScope.launch {

            // Every result kind is handled. Only SuccessResize gives a file, together with whether
            // the image is square.
            when (val copyToFileResult = ImageUtils.copyToFile(this@AddMenuActivity, imageUri)) {
                //성공한 경우
                is CopyToFileResultEvent.SuccessResize -> {
                    viewModel.setMenuImage(copyToFileResult.file, copyToFileResult.isSquare)
                }
                //실패한 경우
                CopyToFileResultEvent.NoneUri,
                is CopyToFileResultEvent.FailResize -> {
                    log("이미지 Resizing 도중 문제 발생! -> $copyToFileResult")
                    toast("이미지를 불러오는 도중 문제가 발생하였습니다.")
                }
                // The three size failures show the same kind of dialog under one fragment tag and
                // differ only in message.
                CopyToFileResultEvent.OverOneMB -> {
                    log("이미지 Resizing을 해도 1MB 이하가 되지 않은 경우 - 2")
                    SingleTextDialog.create(
                        "이미지 업로드 실패",
                        "다른 이미지를 선택하여 다시 업로드해 주세요.\n최소 크기는 960X960px 이상, 10MB 미만입니다.",
                        {
                            /*using default*/
                        }
                    )
                        .show(supportFragmentManager, IMAGE_RESIZING_WARN_DIALOG)
                }
                CopyToFileResultEvent.OverTenMB -> {
                    log("이미지 용량이 너무 큰 경우 - 2")
                    SingleTextDialog.create(
                        "이미지 업로드 실패",
                        "이미지 파일의 용량이 너무 큽니다.\n최소 크기는 960X960px 이상, 10MB 미만입니다.",
                        {
                            /*using default*/
                        }
                    )
                        .show(supportFragmentManager, IMAGE_RESIZING_WARN_DIALOG)
                }
                CopyToFileResultEvent.OverImageSize -> {
                    log("이미지 크기가 너무 작은 경우 - 2")
                    SingleTextDialog.create(
                        "이미지 업로드 실패",
                        "이미지 크기가 너무 작습니다.\n최소 크기는 960X960px 이상, 10MB 미만입니다.",
                        {
                            /*using default*/
                        }
                    )
                        .show(supportFragmentManager, IMAGE_RESIZING_WARN_DIALOG)
                }
            }

            hideLoading()
        }
    }

    /**
     * Shown in place of changing the collect setting, which the message says only support can
     * change.
     */
    internal fun showDisableNotUseCollect() {
        SingleTextDialog.create(
            "안내",
            "적립 설정 변경을 원하시는 경우 파트너지원팀에 문의해주세요.",
            {
                /*using default*/
            }
        )
            .show(supportFragmentManager, DISABLE_NOT_USE_COLLECT)
    }

    /**
     * Replaces the default back behaviour, so the screen never closes directly on back. The
     * confirmation dialog decides whether to leave.
     */
    override fun onBackPressedHandler() {
        CheckFinishModifyOrNot()
            .setText("메뉴 등록이 끝나지 않았어요!\n저장하지 않으면 작성한 내용이 사라집니다.")
            .show(supportFragmentManager, "checkFinish")
    }

    /**
     * Tags every entry with this activity and the MENU log type.
     */
    internal fun log(message: String) {
        Logger.log(this, LogType.MENU, message)
    }
}
