/*
 * Binds a StoreCollectManager to StoreCollectScreen by collecting the manager's UI event flow and
 * a produced print type, then handing the screen its data and a long list of callbacks. Suspending
 * work is launched in a scope tied to this composition. The other callbacks forward straight to
 * manager methods or to small runner objects built from the manager.
 */
package com.ralrarix.service.collect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.common.model.reward.OfflineRewardPrintType
import com.ralrarix.common.model.reward.RewardAmountHistoryType
import com.ralrarix.service.collect.model.CollectMethodType
import com.ralrarix.ui.model.ui.reward.RewardUiModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Composable
internal fun StoreCollectContent(
    manager: StoreCollectManager,
    collectType: CollectType,
    collectRate: Float,
) {
    // This scope is cancelled when the composable leaves composition, so any submissions or loads
    // it launched stop with it.
    val scope = rememberCoroutineScope()
    // Until the manager's flow emits, the screen receives UnInitialized.
    val collectUiEvent = manager.collectUiEvent.collectAsState(
        initial = CollectUiEvent.UnInitialized,
    )
    // QR is shown until the producer sets a value. Because produceState is given no keys, the
    // producer runs once while this composable stays in composition.
    val offlineRewardPrintType = produceState(initialValue = OfflineRewardPrintType.QR) {
        OfflineRewardPrintTypeProducer(manager)(this)
    }

    StoreCollectScreen(
        collectUiEvent.value,
        collectType,
        collectRate,
        offlineRewardPrintType.value,
        { offlineRewardId: String, amount: Int, phone: String ->
            scope.launch {
                manager.submitQrToSecondDisplay(offlineRewardId, amount, phone)
            }
        },
        manager::getRewards,
        { phone ->
            CollectedCustomersLookup(manager)(phone)
        },
        manager::getRewardByPhone,
        manager::moveToOrderDetailScreen,
        { rewardId: String, flag: Boolean ->
            manager.checkRewardCancel(rewardId, flag)
        },
        { amount: Int, methodType: CollectMethodType, amountType: RewardAmountHistoryType ->
            scope.launch {
                // The State object itself is passed rather than its current value, so the action
                // can read the latest print type when it runs.
                CreateOfflineRewardAction(
                    manager = manager,
                    collectType = collectType,
                    collectRate = collectRate,
                    pointPriceOrStamp = amount,
                    methodType = methodType,
                    amountType = amountType,
                    offlineRewardPrintType = offlineRewardPrintType,
                )()
            }
        },
        { reward: RewardUiModel ->
            scope.launch {
                RewardDetailInfoLoader(manager, reward)()
            }
        },
        manager::getUserCollectHistory,
        UserCollectDetailRunner(manager)::invoke,
        PublicHolidaysRunner(manager)::invoke,
        CollectedCustomerRunner(manager)::invoke,
        CollectAnalysisRunner(manager)::invoke,
        {
            manager.getOfflineRewardCompleteMessageUseCase()
        },
        RewardAmountHistoryLoader(manager)::invoke,
        {
            manager.getIsCollectRateUseCase()
        },
        { isCollectRate: Boolean ->
            manager.setIsCollectRateUseCase(isCollectRate)
        },
        {
            // When no dual monitor presentation exists, the call is skipped.
            manager.rewardDualMonitorPresentation?.dismiss()
        },
        {
            // This hands out a read-only view of the shared phone number, while the callback below
            // writes its value.
            manager.sharedPhoneNumberWithDualMonitor.asStateFlow()
        },
        { phone: String ->
            manager.sharedPhoneNumberWithDualMonitor.value = phone
        },
        DetachAction(manager),
    )
}
