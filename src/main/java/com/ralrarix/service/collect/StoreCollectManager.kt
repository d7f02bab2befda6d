/*
 * Shows and manages a floating reward-collection window whose Compose content lives inside a view
 * inflated from ItemAdvancedCollectBinding and added through the window manager of
 * OverlayViewOnTouchManager. attach builds the view once and gives it lifecycle and saved-state
 * owners, a Recomposer it runs by hand and the last saved position, then renders
 * StoreCollectContent with this manager. detach removes the view, cancels the Recomposer and
 * stores the position again. Network calls go through requestWithLoading, which shows the loading
 * group, and results reach the Compose UI as CollectUiEvent values on collectUiEvent. A new
 * offline reward is either printed as a receipt or shown as a QR on a customer display, and a
 * phone number confirmed there is sent back through putCollectByPhone.
 */
package com.ralrarix.service.collect

import android.app.PendingIntent
import android.app.Presentation
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.compositionContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.map
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.ralrarix.common.exception.AlreadyCancelledRewardException
import com.ralrarix.common.exception.NoneConnectedPrintException
import com.ralrarix.common.exception.SuccessWithNoneBody
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.common.model.reward.OfflineRewardPrintType
import com.ralrarix.common.model.reward.RewardAmountHistoryType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.R as DesignR
import com.ralrarix.designsystem.ext.setSize
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.domain.model.reward.DetailRewardModel
import com.ralrarix.domain.usecase.reward.AddRewardAmountHistoryUseCase
import com.ralrarix.domain.usecase.reward.CancelRewardUseCase
import com.ralrarix.domain.usecase.reward.CheckRewardIsCancellableUseCase
import com.ralrarix.domain.usecase.reward.CreateOfflineRewardUseCase
import com.ralrarix.domain.usecase.reward.GetIsCollectRateUseCase
import com.ralrarix.domain.usecase.reward.GetOfflineRewardCompleteMessageUseCase
import com.ralrarix.domain.usecase.reward.GetOfflineRewardPrintTypeUseCase
import com.ralrarix.domain.usecase.reward.GetRewardAmountHistoryByTypeUseCase
import com.ralrarix.domain.usecase.reward.GetRewardsByPhoneUseCase
import com.ralrarix.domain.usecase.reward.GetRewardsUseCase
import com.ralrarix.domain.usecase.reward.GetStoreCollectAnalysisUseCase
import com.ralrarix.domain.usecase.reward.GetUserCollectDetailUseCase
import com.ralrarix.domain.usecase.reward.GetUserCollectHistoryUseCase
import com.ralrarix.domain.usecase.reward.PutOfflineRewardUseCase
import com.ralrarix.domain.usecase.reward.SetIsCollectRateUseCase
import com.ralrarix.domain.usecase.schedule.GetPublicHolidaysUseCase
import com.ralrarix.domain.usecase.setting.GetSecondDisplaySettingUseCase
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase
import com.ralrarix.domain.usecase.system.GetRecentRewardPositionUseCase
import com.ralrarix.domain.usecase.system.SetRecentRewardPositionUseCase
import com.ralrarix.domain.usecase.user.GetCustomersByPhoneUseCase
import com.ralrarix.service.collect.dual.RewardDualMonitorPresentation
import com.ralrarix.service.collect.model.CollectMethodType
import com.ralrarix.service.collect.model.UserCollectHistoryUiModel
import com.ralrarix.service.collect.model.toUiModel
import com.ralrarix.service.databinding.ItemAdvancedCollectBinding
import com.ralrarix.service.util.OverlayViewOnTouchManager
import com.ralrarix.service.util.WindowManagerComposeLifecycleOwner
import com.ralrarix.ui.ext.getById
import com.ralrarix.ui.ext.setImageDrawable
import com.ralrarix.ui.manager.PassOrderPrintManager
import com.ralrarix.ui.model.ui.reward.RewardUiModel
import com.ralrarix.ui.model.ui.reward.toUiModel
import com.ralrarix.ui.utils.OverLayViewUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Use cases marked internal can be reached by other code in the module, such as the content that
 * receives this manager, while private ones are called only from the methods below.
 */
class StoreCollectManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getRewardsUseCase: GetRewardsUseCase,
    private val printManager: PassOrderPrintManager,
    private val getStoreFromLocalUseCase: GetStoreFromLocalUseCase,
    internal val getCustomersByPhoneUseCase: GetCustomersByPhoneUseCase,
    private val cancelRewardUseCase: CancelRewardUseCase,
    private val getRewardsByPhoneUseCase: GetRewardsByPhoneUseCase,
    private val createOfflineRewardUseCase: CreateOfflineRewardUseCase,
    private val putOfflineRewardUseCase: PutOfflineRewardUseCase,
    private val checkRewardIsCancellableUseCase: CheckRewardIsCancellableUseCase,
    private val getUserCollectHistoryUseCase: GetUserCollectHistoryUseCase,
    internal val getUserCollectDetailUseCase: GetUserCollectDetailUseCase,
    internal val getPublicHolidaysUseCase: GetPublicHolidaysUseCase,
    internal val getStoreCollectAnalysisUseCase: GetStoreCollectAnalysisUseCase,
    private val getSecondDisplaySettingUseCase: GetSecondDisplaySettingUseCase,
    internal val getOfflineRewardCompleteMessageUseCase: GetOfflineRewardCompleteMessageUseCase,
    private val addRewardAmountHistoryUseCase: AddRewardAmountHistoryUseCase,
    internal val getRewardAmountHistoryByTypeUseCase: GetRewardAmountHistoryByTypeUseCase,
    internal val setIsCollectRateUseCase: SetIsCollectRateUseCase,
    internal val getIsCollectRateUseCase: GetIsCollectRateUseCase,
    private val setRecentRewardPositionUseCase: SetRecentRewardPositionUseCase,
    private val getRecentRewardPositionUseCase: GetRecentRewardPositionUseCase,
    internal val getOfflineRewardPrintTypeUseCase: GetOfflineRewardPrintTypeUseCase,
) : OverlayViewOnTouchManager(context) {

    // Non-null only between a successful attach and detach; attach uses it to spot a repeated
    // call, and the dialog and loading helpers do nothing while it is null.
    private var binding: ItemAdvancedCollectBinding? = null

    // Kept so detach can cancel it, which also ends the runRecomposeAndApplyChanges coroutine
    // started in attach.
    private var overlayRecomposer: Recomposer? = null

    // Set to true right after addView in attach and reset to false in the finally block of detach.
    var isAttached: Boolean = false
        private set

    // Captured on the first attach only and later wrapped in a PendingIntent by the printer
    // dialog; detach does not clear it.
    private var printerSettingIntent: Intent? = null

    // Captured with the printer intent; moveToOrderDetailScreen writes an orderId extra into this
    // same Intent object on every call.
    private var orderDetailIntent: Intent? = null

    // At most one presentation is kept: showQRToSecondDisplay dismisses the old one before
    // creating a new one, and detach dismisses it.
    internal var rewardDualMonitorPresentation: Presentation? = null

    // Shared with RewardDualMonitorPresentation, whose callback writes the number typed on the
    // customer display back into this flow.
    internal val sharedPhoneNumberWithDualMonitor = MutableStateFlow("")

    // Created with no replay or buffer, so emit suspends until current collectors take the event,
    // and an event emitted while nothing collects is dropped.
    internal val collectUiEvent = MutableSharedFlow<CollectUiEvent>()

    // Replaced in attach by the default params plus any saved position; moveTo changes its x and y
    // in place.
    override var overlayLayoutParams: WindowManager.LayoutParams = DEFAULT_LAYOUT_PARAM

    // Every call builds a new owner, restores it with no saved state and moves it to CREATED.
    // attach calls it twice, so the saved-state owner and the lifecycle owner of the container are
    // separate instances.
    internal fun getCollectComposeLifecycleOwner(): SavedStateRegistryOwner =
        WindowManagerComposeLifecycleOwner().also {
            it.performRestore(null)
            it.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }

    // Deltas are rounded before adding, so a drag of (3.6, -2.4) moves the window by (+4, -2).
    override fun moveTo(x: Float, y: Float) {
        overlayLayoutParams.x += x.roundToInt()
        overlayLayoutParams.y += y.roundToInt()
        windowManager.updateViewLayout(binding?.root, overlayLayoutParams)
    }

    fun attach(
        context: Context,
        printerSettingIntent: Intent,
        orderDetailIntent: Intent,
        collectType: CollectType,
        collectRate: Float
    ) {
        try {
            val localBinding = binding
            // A repeated attach while the view exists only makes it visible again; the new
            // intents, collect type and rate are ignored.
            if (localBinding != null) {
                localBinding.root.visibility = View.VISIBLE
                return
            }

            this.printerSettingIntent = printerSettingIntent
            this.orderDetailIntent = orderDetailIntent

            val newBinding = ItemAdvancedCollectBinding.inflate(LayoutInflater.from(context))
            newBinding.imgLoading.setImageDrawable(DesignR.drawable.ic_loading, true)

            // Both the scope and the Recomposer use AndroidUiDispatcher.CurrentThread, which needs
            // a thread with a Looper, so attach is expected to run on the main thread.
            val coroutineScope = CoroutineScope(AndroidUiDispatcher.CurrentThread)
            val recomposer = Recomposer(AndroidUiDispatcher.CurrentThread)
            overlayRecomposer = recomposer
            // In landscape both width and height are set; in portrait only the height changes.
            if (newBinding.container.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                newBinding.container.setSize(width = 628, height = 320)
            } else {
                newBinding.container.setSize(height = 628)
            }
            (context as? ViewModelStoreOwner)?.let {
                newBinding.container.setViewTreeViewModelStoreOwner(it)
            }
            newBinding.container.setOnTouchListener(this)
            newBinding.container.setViewTreeSavedStateRegistryOwner(
                getCollectComposeLifecycleOwner()
            )
            newBinding.container.setViewTreeLifecycleOwner(getCollectComposeLifecycleOwner())
            // With this strategy, removing the root from the window manager in detach also
            // disposes the composition.
            newBinding.container.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            newBinding.container.compositionContext = recomposer
            // The overlay is not attached to an activity, so the recomposer is driven manually
            coroutineScope.launch {
                recomposer.runRecomposeAndApplyChanges()
            }

            // Starts from the default params and applies the saved x and y only when the use case
            // returns a value.
            val newOverlayLayoutParams = DEFAULT_LAYOUT_PARAM
            val rewardRecentPositionXy = getRecentRewardPositionUseCase().getOrNull()
            if (rewardRecentPositionXy != null) {
                newOverlayLayoutParams.x = rewardRecentPositionXy.x
                newOverlayLayoutParams.y = rewardRecentPositionXy.y
            }
            overlayLayoutParams = newOverlayLayoutParams

            // The view is added before binding is assigned; initView then reads binding, so it has
            // to run after that assignment.
            addView(newBinding.root)
            isAttached = true

            binding = newBinding
            initView(collectType, collectRate)
            log("적립 View 화면 추가 완료")
        } catch (exception: Exception) {
            exception.printStackTrace()
            log("적립 View 추가 시 문제 발생 -> $exception")
        }
    }

    // Dismisses the presentation, then removes the root at once; if removal throws, the view is
    // hidden instead. The finally block always clears state, cancels the Recomposer and saves the
    // current x and y, even when nothing was attached.
    fun detach() {
        try {
            binding?.root?.let { customView ->
                rewardDualMonitorPresentation?.dismiss()

                customView.clearAnimation()
                try {
                    customView.animation?.setAnimationListener(null)
                    customView.animation = null
                    windowManager.removeViewImmediate(customView)
                } catch (exception: Exception) {
                    log("적립 화면 제거 중 Exception 발생 1 -> $exception")
                    customView.visibility = View.GONE
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            log("적립 화면 중 Exception 발생 2 -> $exception")
        } finally {
            binding = null
            isAttached = false
            overlayRecomposer?.cancel()
            overlayRecomposer = null
            setRecentRewardPositionUseCase(overlayLayoutParams.x, overlayLayoutParams.y)
        }
    }

    // Does nothing when binding is null; otherwise it sets the themed StoreCollectContent with the
    // collect type and rate from attach.
    private fun initView(collectType: CollectType, collectRate: Float) {
        binding?.container?.let {
            it.setContent {
                SyledexTheme {
                    StoreCollectContent(
                        manager = this@StoreCollectManager,
                        collectType = collectType,
                        collectRate = collectRate
                    )
                }
            }
        }
    }

    // Emits Loading first, which suspends until collectors take it, then shows the loading group
    // and runs the action. Exceptions are printed and rethrown, and the loading group is always
    // hidden again. Callers pass actions that return a Result and chain onSuccess and onFailure on
    // the value returned.
    internal suspend fun <T> requestWithLoading(action: suspend () -> T): T {
        collectUiEvent.emit(CollectUiEvent.Loading)
        showLoading(true)
        return try {
            action()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            showLoading(false)
        }
    }

    // Only exceptions thrown while calling the use case are caught and turned into an empty paging
    // flow; errors raised later inside the flow are not handled here.
    internal fun getUserCollectHistory(
        userId: String?, nonUserId: String?
    ): Flow<PagingData<UserCollectHistoryUiModel>> {
        return try {
            val response = getUserCollectHistoryUseCase(userId, nonUserId)
            response.map { pagingData -> pagingData.map { it.toUiModel() } }
        } catch (e: Exception) {
            flowOf(PagingData.empty())
        }
    }

    internal suspend fun createOfflineReward(
        collectType: CollectType,
        collectRate: Float,
        pointPriceOrStamp: Int,
        collectMethodType: CollectMethodType,
        rewardAmountHistoryType: RewardAmountHistoryType,
        offlineRewardPrintType: OfflineRewardPrintType,
        storeCollectComposeLifecycleOwner: SavedStateRegistryOwner
    ) {
        // runCatching swallows an exception thrown by the follow-up steps; a failed create is
        // logged and shown as a toast below.
        runCatching {
            // For PRICE the amount is multiplied by the rate and truncated, e.g. 12345 × 0.01 =
            // 123.45 becomes 123; for any other history type the value is used unchanged.
            val point =
                if (rewardAmountHistoryType == RewardAmountHistoryType.PRICE) (pointPriceOrStamp * collectRate).toInt()
                else pointPriceOrStamp

            requestWithLoading {
                createOfflineRewardUseCase(collectType, point)
            }.onSuccess { (offlineRewardId, phoneNumber, code) ->
                addRewardAmountHistoryUseCase(pointPriceOrStamp, rewardAmountHistoryType)
                // PRINT_QR prints a receipt; every other method shows a QR on the customer display
                // and emits CreateOfflineReward. That event is emitted even when no customer
                // display is found.
                when (collectMethodType) {
                    CollectMethodType.PRINT_QR -> requestPrintRewardReceipt(
                        collectType,
                        point,
                        offlineRewardPrintType,
                        phoneNumber,
                        code,
                        offlineRewardId
                    )

                    else -> {
                        showQRToSecondDisplay(
                            offlineRewardId, point, collectType, storeCollectComposeLifecycleOwner
                        )
                        collectUiEvent.emit(
                            CollectUiEvent.Success.CreateOfflineReward(
                                offlineRewardId, point
                            )
                        )
                    }
                }
            }.onFailure {
                log("적립을 생성하는 도중 문제 발생 -> ${it.toast}")
                context.toast(it.toast)
            }
        }
    }

    private fun showQRToSecondDisplay(
        offlineRewardId: String,
        point: Int,
        collectType: CollectType,
        storeCollectComposeLifecycleOwner: SavedStateRegistryOwner
    ) {
        try {
            getCustomerDisplay(context)?.run {
                try {
                    // The old presentation is dismissed first so a new reward does not stack a
                    // second window on the display.
                    rewardDualMonitorPresentation?.dismiss()
                    rewardDualMonitorPresentation = RewardDualMonitorPresentation(
                        context = context,
                        display = this,
                        lifecycle = storeCollectComposeLifecycleOwner,
                        amount = point,
                        offlineRewardId = offlineRewardId,
                        collectType = collectType,
                        phoneNumber = sharedPhoneNumberWithDualMonitor
                    ) {
                        sharedPhoneNumberWithDualMonitor.value = it
                    }
                        .setOnClickConfirm {
                            // The confirmed phone is sent in the lifecycleScope of the owner
                            // passed from the caller, so the request follows that owner's
                            // lifecycle.
                            storeCollectComposeLifecycleOwner.lifecycleScope.launch {
                                putCollectByPhone(
                                    offlineRewardId = offlineRewardId,
                                    point = point,
                                    phone = it
                                )
                            }
                        }
                    rewardDualMonitorPresentation?.show()
                } catch (e: Exception) {
                    log("고객용 디스플레이로 Activity를 실행하는 도중 문제 발생 -> $e")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Returns null when there is only one display. Otherwise it uses the display with the
    // configured id, or the last display when no id is set or none matches; e.g. with two displays
    // and no setting, the second one is chosen. Any exception is logged and the method returns
    // whatever was found so far.
    private fun getCustomerDisplay(context: Context): Display? {
        var customerDisplay: Display? = null
        try {
            val mDisplayManager =
                context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            val displays = mDisplayManager.displays.toList()
            if (displays.size <= 1) {
                return null
            }

            val customerDisplayId = getSecondDisplaySettingUseCase().getOrNull()
            log("적립 시스템 설정 화면 Id -> $customerDisplayId")

            customerDisplay = customerDisplayId?.let { id ->
                displays.getById(id)
            } ?: displays.takeIf { it.size > 1 }?.last()

            log("화면 정보 -> ${customerDisplay?.name}")
        } catch (e: Exception) {
            log("고객용 디스플레이를 가져오는 도중 문제 발생 -> $e")
        }
        return customerDisplay
    }

    // On success the real detail is emitted with isNewOfflineReward true. On failure
    // MOCK_DETAIL_MODEL is emitted with isNewOfflineReward false, so the reward is still shown and
    // is later cancelled as a non-new reward.
    internal suspend fun getRewardDetailInfo(reward: RewardUiModel) {
        requestWithLoading {
            checkRewardIsCancellableUseCase(reward.rewardHistoryIdentifier)
        }.onSuccess {
            collectUiEvent.emit(
                CollectUiEvent.Success.GetRewardDetail(
                    reward = reward, offlineRewardDetail = it, isNewOfflineReward = true
                )
            )
        }.onFailure {
            collectUiEvent.emit(
                CollectUiEvent.Success.GetRewardDetail(
                    reward = reward,
                    offlineRewardDetail = DetailRewardModel.MOCK_DETAIL_MODEL,
                    isNewOfflineReward = false
                )
            )
        }
    }

    // The confirm button starts cancelReward in the scope of a newly built lifecycle owner; the
    // dialog stays open until cancelReward hides it.
    internal fun checkRewardCancel(rewardId: String, isNewOfflineReward: Boolean) {
        showDialog(
            text = "적립을 취소하시겠습니까?", cancelButtonText = "취소", confirmButtonText = "확인"
        ) {
            getCollectComposeLifecycleOwner().lifecycleScope.launch {
                cancelReward(rewardId = rewardId, isNewOfflineReward = isNewOfflineReward)
            }
        }
    }

    internal suspend fun cancelReward(rewardId: String, isNewOfflineReward: Boolean) {
        requestWithLoading {
            cancelRewardUseCase(rewardId, isNewOfflineReward)
        }.onSuccess {
            collectUiEvent.emit(CollectUiEvent.SuccessDeleteCollect)
            hideDialog()
        }.onFailure {
            log("적립을 취소하는 도중 문제 발생 -> ${it.toast}")
            // AlreadyCancelledRewardException becomes a failure event, SuccessWithNoneBody counts
            // as a successful delete, and any other failure is only logged; in every case the
            // dialog is then hidden.
            when (it) {
                is AlreadyCancelledRewardException -> collectUiEvent.emit(CollectUiEvent.Fail.AlreadyCancelledReward)
                is SuccessWithNoneBody -> collectUiEvent.emit(CollectUiEvent.SuccessDeleteCollect)
                else -> {}
            }
            hideDialog()
        }
    }

    // Does nothing before the first attach. FLAG_UPDATE_CURRENT makes an existing matching
    // PendingIntent take the new extras, so the latest orderId is delivered.
    internal fun moveToOrderDetailScreen(orderId: String) {
        orderDetailIntent?.let {
            it.putExtra("orderId", orderId)
            PendingIntent.getActivity(
                context,
                PENDING_REQ_CODE,
                it,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            ).send()
        }
    }

    // The store name falls back to an empty string when the local store is missing. Only the
    // Loading event is emitted here; the loading group is not shown. A missing printer opens the
    // connect dialog, other print failures are only logged, and success emits SuccessPutCollect
    // with the literal "123" as the phone argument.
    private suspend fun requestPrintRewardReceipt(
        collectType: CollectType,
        point: Int,
        offlineRewardPrintType: OfflineRewardPrintType,
        phoneNumber: String,
        code: String,
        offlineRewardId: String
    ) {
        runCatching {
            val storeName = getStoreFromLocalUseCase().getOrNull()?.storeName ?: ""

            collectUiEvent.emit(CollectUiEvent.Loading)
            printManager.requestOfflineRewardReceiptPrint(
                storeName = storeName,
                collectType = collectType,
                amount = point,
                printType = offlineRewardPrintType,
                phoneNumber = phoneNumber,
                code = code,
                offlineRewardId = offlineRewardId
            ).onFailure {
                when (it) {
                    is NoneConnectedPrintException -> showRequestConnectPrinterDialog()
                    else -> log("적립 QR을 출력하는는 도중 문제 발생 -> ${it.toast}")

                }
            }.onSuccess {
                collectUiEvent.emit(CollectUiEvent.SuccessPutCollect(point, "123", CollectMethodType.PRINT_QR))
            }
        }
    }

    // Confirming opens the printer settings through a PendingIntent and then detaches the overlay,
    // so the settings screen is not covered.
    private fun showRequestConnectPrinterDialog() {
        showDialog(
            text = "연결된 프린터가 없습니다.\n[인쇄설정]을 통해 프린터 인쇄 설정을 완료해 주세요",
            cancelButtonText = "닫기",
            confirmButtonText = "인쇄설정"
        ) {
            printerSettingIntent?.let {
                PendingIntent.getActivity(
                    context, PENDING_REQ_CODE, it, PendingIntent.FLAG_IMMUTABLE
                ).send()
            }
            detach()
        }
    }

    // Does nothing while binding is null.
    private fun hideDialog() {
        binding?.run {
            groupDialog.visibility = View.GONE
        }
    }

    // Both listeners are replaced on each call. Cancel only hides the dialog group, while confirm
    // runs the callback and leaves closing the dialog to the callback's code.
    private fun showDialog(
        text: String,
        cancelButtonText: String,
        confirmButtonText: String,
        onClickConfirmButton: () -> Unit
    ) {
        binding?.run {
            groupDialog.visibility = View.VISIBLE
            txtDesc.text = text
            btnConfirm.text = confirmButtonText
            btnCancel.text = cancelButtonText
            btnCancel.setOnClickListener { groupDialog.visibility = View.GONE }
            btnConfirm.setOnClickListener { onClickConfirmButton() }
        }
    }

    // Toggles the loading group between VISIBLE and GONE; does nothing while binding is null.
    private fun showLoading(isShow: Boolean) {
        binding?.run {
            groupLoading.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    // The search end date is passed as the use case's date argument. A synchronous failure is
    // printed and yields empty paging data.
    internal fun getRewards(
        searchedDate: SearchDateUiModel
    ): Flow<PagingData<RewardUiModel>> {
        return try {
            val response = getRewardsUseCase(
                startedDate = searchedDate.startedDate,
                date = searchedDate.endedDate
            )
            response.map { pagingData -> pagingData.map { it.toUiModel() } }
        } catch (e: Exception) {
            println(e)
            flowOf(PagingData.empty())
        }
    }

    // As with the other paging queries, only synchronous failures from the use case fall back to
    // empty paging data.
    internal fun getRewardByPhone(phone: String): Flow<PagingData<RewardUiModel>> {
        return try {
            val response = getRewardsByPhoneUseCase(
                phone = phone
            )
            response.map { pagingData -> pagingData.map { it.toUiModel() } }
        } catch (e: Exception) {
            flowOf(PagingData.empty())
        }
    }

    internal suspend fun putCollectByPhone(
        offlineRewardId: String, point: Int, phone: String
    ) {
        // Returns without a request when the phone has fewer than 11 characters or the point is
        // negative; e.g. a 10-character number is ignored.
        if (phone.length < 11 || point < 0) {
            return
        }
        requestWithLoading {
            putOfflineRewardUseCase(offlineRewardId, phone)
        }.onSuccess {
            collectUiEvent.emit(CollectUiEvent.SuccessPutCollect(point, phone, CollectMethodType.BY_PHONE))
        }.onFailure { exception ->
            if (exception is SuccessWithNoneBody) {
                collectUiEvent.emit(
                    CollectUiEvent.SuccessPutCollect(
                        point,
                        phone,
                        CollectMethodType.BY_PHONE
                    )
                )
            } else {
                exception.printStackTrace()
                log(exception.toast)
            }
        }
    }

    // Every message is written under LogType.COLLECT.
    private fun log(message: String) {
        Logger.log(context, LogType.COLLECT, message)
    }

    companion object {
        /**
         * The getter calls the util on every read, so each access asks for new params with
         * isLayoutLimit set to false.
         */
        private val DEFAULT_LAYOUT_PARAM: WindowManager.LayoutParams
            get() = run {
                OverLayViewUtil.getOverlayLayoutParams(
                    isLayoutLimit = false
                )
            }

        /**
         * The same request code is used for both the printer-settings and the order-detail
         * PendingIntent.
         */
        private const val PENDING_REQ_CODE = 9999
    }
}
