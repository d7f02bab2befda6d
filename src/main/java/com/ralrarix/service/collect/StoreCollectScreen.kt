/*
 * Hosts the store's reward-collection flow as one Compose screen, with nested navigation between
 * entering points or stamps, entering a phone number, picking a customer, completion, history,
 * search, reward and user detail, and analysis. The caller passes in all data loading and actions
 * as lambdas and pushes results back through uiEvent. A LaunchedEffect turns certain success
 * events into navigation, so a screen's action returns through the caller before the next
 * destination opens. The current destination picks the highlighted top-bar tab and decides whether
 * closeDualMonitor is called.
 */
package com.ralrarix.service.collect

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.paging.PagingData

import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.common.model.reward.OfflineRewardPrintType
import com.ralrarix.common.model.reward.RewardAmountHistoryType
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.service.collect.analysis.analysisCollect
import com.ralrarix.service.collect.collect.PhoneNumberDestination
import com.ralrarix.service.collect.collect.PointOrStampDestination
import com.ralrarix.service.collect.collect.completeCollectScreen
import com.ralrarix.service.collect.collect.navigateCompleteCollect
import com.ralrarix.service.collect.collect.navigatePhoneNumber
import com.ralrarix.service.collect.collect.navigateSearchUserAndCollect
import com.ralrarix.service.collect.collect.phoneNumberScreen
import com.ralrarix.service.collect.collect.pointOrStampScreen
import com.ralrarix.service.collect.collect.searchUserAndCollectScreen
import com.ralrarix.service.collect.history.collectListScreen
import com.ralrarix.service.collect.history.navigateToDetailUser
import com.ralrarix.service.collect.history.navigateToDetail
import com.ralrarix.service.collect.history.rewardDetail
import com.ralrarix.service.collect.history.search.navigateToSearch
import com.ralrarix.service.collect.history.search.searchCollectHistoryScreen
import com.ralrarix.service.collect.history.userDetail
import com.ralrarix.service.collect.model.CollectAnalysisUiModel
import com.ralrarix.service.collect.model.CollectMethodType
import com.ralrarix.service.collect.model.CollectedCustomerUiModel
import com.ralrarix.service.collect.model.UserCollectDetailUiModel
import com.ralrarix.service.collect.model.UserCollectHistoryUiModel
import com.ralrarix.service.collect.route.accountBottomTabScreen
import com.ralrarix.service.collect.route.allScreens
import com.ralrarix.service.collect.route.navigateTopDestination
import com.ralrarix.service.collect.ui.StoreCollectContainer
import com.ralrarix.service.collect.ui.StoreCollectTopBar
import com.ralrarix.ui.model.ui.reward.RewardUiModel

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun StoreCollectScreen(
    uiEvent: CollectUiEvent,
    collectType: CollectType,
    collectRate: Float,
    printType: OfflineRewardPrintType,
    onClickCollect: (point: String, amount: Int, phone: String) -> Unit,
    getRewards: (SearchDateUiModel) -> Flow<PagingData<RewardUiModel>>,
    getCustomers: suspend (phone: String) -> Result<List<CollectedCustomerUiModel>>,
    getRewardsByPhone: (phone: String) -> Flow<PagingData<RewardUiModel>>,
    moveToOrderDetailScreen: (identifier: String) -> Unit,
    onCancelReward: (rewardId: String, isNewOfflineReward: Boolean) -> Unit,
    onCreateOfflineReward: (storeId: Int, type: CollectMethodType, offlineRewardAmountHistoryType: RewardAmountHistoryType) -> Unit,
    getRewardDetail: (reward: RewardUiModel) -> Unit,
    getUserCollectHistories: (String?, String?) -> Flow<PagingData<UserCollectHistoryUiModel>>,
    getUserCollectDetail: suspend (String?, String?) -> Result<UserCollectDetailUiModel>,
    getPublicHolidays: suspend () -> Result<List<LocalDate>>,
    getRecommendedCustomer: suspend (String) -> Result<CollectedCustomerUiModel>,
    getCollectAnalysis: suspend (searchDate: SearchDateUiModel) -> Result<CollectAnalysisUiModel>,
    getOfflineRewardCompleteMessage: () -> Flow<String>,
    getRewardAmountHistoryByType: suspend (RewardAmountHistoryType) -> Result<List<Int>>,
    getIsCollectRateFlag: () -> Result<Boolean>,
    setIsCollectRateFlag: (Boolean) -> Unit,
    closeDualMonitor: () -> Unit,
    getPhoneNumberFlow: () -> StateFlow<String>,
    onChangePhoneNumber: (String)->Unit,
    onBackPressed: () -> Unit,
    ) {
    // One NavController drives both the NavHost and the top bar, so tab clicks and event-driven
    // navigation act on the same back stack.
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Keyed on the destination only, so moving between two entries of the same destination with
    // different arguments does not recompute the tab.
    val currentScreen = remember(backStackEntry?.destination) {
        // Routes are matched by prefix, so a route carrying arguments still matches its base
        // screen route, and find returns the first match in allScreens order. When there is no
        // back stack entry yet, backStackEntry is null and no screen matches, so
        // PointOrStampDestination is used.
        allScreens.find { screen ->
            backStackEntry?.destination?.route?.startsWith(screen.route) == true
        } ?: PointOrStampDestination
    }

    // The dual monitor is only kept open on the phone number screen
    LaunchedEffect(currentScreen) {
        // Runs each time the matched screen changes, including on first composition.
        if (currentScreen != PhoneNumberDestination) closeDualMonitor()
    }

    // The effect restarts only when uiEvent changes by equality, so a new event equal to the
    // previous one does not navigate again.
    LaunchedEffect(uiEvent) {
        when (uiEvent) {
            is CollectUiEvent.SuccessPutCollect -> {
                // A successful collect opens the completion screen with the collected value, the
                // phone number and the collect method carried by the event.
                navController.navigateCompleteCollect(
                    uiEvent.pointOrStamp,
                    uiEvent.phone,
                    uiEvent.collectMethodType
                )
            }

            is CollectUiEvent.Success.CreateOfflineReward -> {
                // Creating an offline reward moves on to phone number entry, passing the amount
                // and identifier from the event.
                navController.navigatePhoneNumber(uiEvent.amount, uiEvent.identifier)
            }

            is CollectUiEvent.Success.GetRewardDetail -> {
                // Detail opens only after the caller has loaded the reward detail and sent this
                // event, not directly from a list click.
                navController.navigateToDetail(uiEvent.reward, uiEvent.offlineRewardDetail, uiEvent.isNewOfflineReward)
            }

            is CollectUiEvent.UnInitialized -> Unit

            else -> Unit
        }
    }

    StoreCollectContainer(
        modifier = Modifier
            .background(Colors.white, shape = RoundedCornerShape(12.dp))
            .border(width = 1.dp, Colors.navy100, shape = RoundedCornerShape(12.dp))
    ) {
        // Tab clicks go through navigateTopDestination with the tab's route, while back presses
        // leave through the caller's onBackPressed.
        StoreCollectTopBar(
            tabs = accountBottomTabScreen,
            currentTab = currentScreen,
            onClickTab = { navController.navigateTopDestination(it.route) },
            onBackPressed = onBackPressed
        )
        // The string start route has to match the route registered by pointOrStampScreen, or the
        // host has no start destination.
        NavHost(navController, startDestination = "point_or_stamp") {
            pointOrStampScreen(
                collectType,
                collectRate,
                printType,
                onCreateOfflineReward,
                getRewardAmountHistoryByType,
                getIsCollectRateFlag,
                setIsCollectRateFlag)
            // Besides going back, this screen has two exits: a QR scan that jumps straight to
            // completion with SCAN_QR as the method, and a customer search that carries the point
            // and reward id.
            phoneNumberScreen(
                collectType,
                { navController.popBackStack() },
                getPhoneNumberFlow,
                getRecommendedCustomer,
                getOfflineRewardCompleteMessage,
                onClickCollect,
                { point, phone -> navController.navigateCompleteCollect(point, phone, CollectMethodType.SCAN_QR) },
                { point, rewardId -> navController.navigateSearchUserAndCollect(point, rewardId) },
                onChangePhoneNumber
            )
            // Customer lookup by phone goes through the suspend getCustomers, and the pick is
            // confirmed with the same onClickCollect used on the phone number screen.
            searchUserAndCollectScreen(
                { navController.popBackStack() },
                onClickCollect,
                getCustomers
            )
            // Completion receives the outer onBackPressed instead of popBackStack, so leaving it
            // exits through the caller.
            completeCollectScreen(collectType, onBackPressed)
            // History rows ask the caller for reward detail, while search and user detail are
            // opened directly on this host.
            collectListScreen(
                getPublicHolidays,
                getRewardDetail,
                { navController.navigateToSearch() },
                { navController.navigateToDetailUser(it) },
                getRewards,
            )
            // The search results reuse the same reward detail and user detail paths as the main
            // history list.
            searchCollectHistoryScreen(
                { navController.popBackStack() },
                getRewardDetail,
                { navController.navigateToDetailUser(it) },
                getRewardsByPhone
            )
            // This destination gets the current uiEvent directly, so it can read the detail data
            // that caused the navigation into it.
            rewardDetail(
                { navController.popBackStack() },
                uiEvent,
                moveToOrderDetailScreen,
                onCancelReward
            )
            // User detail loads its summary and its paged history through two caller lambdas that
            // take the same two nullable strings.
            userDetail(
                { navController.popBackStack() },
                getUserCollectDetail,
                getUserCollectHistories
            )
            // Analysis shares getPublicHolidays with the history list.
            analysisCollect(
                getCollectAnalysis,
                getPublicHolidays
            )
        }
    }
}
