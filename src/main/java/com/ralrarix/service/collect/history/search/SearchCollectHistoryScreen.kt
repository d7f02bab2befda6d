/*
 * Searches reward collection history by phone number and exposes the search as a navigation
 * destination. The navigation helpers bind one fixed route to the screen. The screen keeps the
 * typed number in saveable state and turns it into a debounced flow of paged rewards. It renders
 * the results as a total header followed by a lazy list. A numeric keypad edits the same number:
 * in landscape it always sits in the first column, while in portrait it overlays the list only
 * while the field has focus or until the keypad's hide button is pressed.
 */
package com.ralrarix.service.collect.history.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems

import com.ralrarix.common.ext.removeLast
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.input.NumbericTextField
import com.ralrarix.designsystem.input.NumbericTextFieldType
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.designsystem.util.rememberIsPortraitScreen
import com.ralrarix.service.collect.history.CollectHistoryListHeader
import com.ralrarix.service.collect.history.CollectHistoryListItem
import com.ralrarix.service.collect.ui.SearchUserByPhoneTextField
import com.ralrarix.service.collect.ui.StoreCollectContainer
import com.ralrarix.ui.model.ui.reward.RewardUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * The route string is shared by navigateToSearch and the composable destination, so both resolve
 * to the same screen.
 */
private const val SEARCH_COLLECT_ROUTE = "search_collect"

/**
 * Navigating only succeeds if searchCollectHistoryScreen has registered this route in the same
 * graph.
 */
fun NavController.navigateToSearch() {
    this.navigate(SEARCH_COLLECT_ROUTE)
}


/**
 * getRewards receives the full typed number and must return a paged flow for it; the other
 * callbacks are passed straight through to the list items and back button.
 */
fun NavGraphBuilder.searchCollectHistoryScreen(
    onBackPressed: () -> Unit,
    onClickReward: (RewardUiModel) -> Unit,
    onClickUser: (RewardUiModel) -> Unit,
    getRewards: (String) -> Flow<PagingData<RewardUiModel>>,
) {
    composable(SEARCH_COLLECT_ROUTE) {
        SearchCollectHistoryScreen(
            onBackPressed = onBackPressed,
            onClickReward = onClickReward,
            getRewards = getRewards,
            onClickUser = onClickUser
        )
    }
}

/**
 * The opt-ins cover debounce and flatMapLatest. The default scope comes from
 * rememberCoroutineScope, so the paging cache lives only as long as this composition.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
@Composable
internal fun SearchCollectHistoryScreen(
    modifier: Modifier = Modifier,
    focusManager: FocusManager = LocalFocusManager.current,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    onBackPressed: () -> Unit,
    onClickReward: (RewardUiModel) -> Unit,
    getRewards: (String) -> Flow<PagingData<RewardUiModel>>,
    onClickUser: (RewardUiModel) -> Unit
) {
    val isPortrait = rememberIsPortraitScreen()
    // rememberSaveable keeps the digits across configuration changes such as rotation, which also
    // flips isPortrait and moves the keypad.
    var phoneNumber by rememberSaveable { mutableStateOf("") }

    // Rewards are only requested once at least 4 digits have been entered
    val rewardUiModels: Flow<PagingData<RewardUiModel>> = remember {
        // snapshotFlow emits on every change to phoneNumber, and debounce(500) waits for half a
        // second of quiet, so quickly typing 0, 1, 2, 3 yields one emission of "0123".
        // flatMapLatest cancels the previous search when a new value arrives. Any value of three
        // or fewer characters maps to empty data, which clears the list. Because remember has no
        // keys, the pipeline and the getRewards it captures are built once per composition.
        snapshotFlow { phoneNumber }
            .debounce(500)
            .flatMapLatest {
                if (it.length >= 4) {
                    getRewards(it)
                } else {
                    flowOf(PagingData.empty())
                }
            }.cachedIn(coroutineScope)
    }

    // Reading an index from these items is what triggers loading of further pages.
    val rewardUiModelLazyPagingItems: LazyPagingItems<RewardUiModel> =
        rewardUiModels.collectAsLazyPagingItems()
    // The header total is read from the first loaded item's totalCount rather than counted. For
    // example, if three items are loaded and the first carries 42, the header shows 42; an empty
    // list or a null placeholder at index 0 gives 0.
    val totalRewardTotalCount by remember {
        derivedStateOf {
            if (rewardUiModelLazyPagingItems.itemCount > 0) {
                rewardUiModelLazyPagingItems[0]?.totalCount ?: 0
            } else {
                0
            }
        }
    }

    // Plain remember means the keypad starts hidden again after rotation, even though the number
    // survives.
    var showNumbericKeyboard by remember { mutableStateOf(false) }

    StoreCollectContainer(modifier = Modifier.fillMaxSize(), content = { containerModifier ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = containerModifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SyledexIconButton(
                    iconSize = 24.dp,
                    backgroundColor = Colors.navy450,
                    padding = 8.dp,
                    iconRes = R.drawable.ic_arrow_left_outlined,
                    iconTint = Colors.white,
                    onClick = onBackPressed
                )

                // The field reports its focus, and gaining focus is what opens the portrait
                // keypad.
                SearchUserByPhoneTextField(
                    value = phoneNumber,
                    onValueChanged = {
                        phoneNumber = it
                    },
                    onFocusChanged = {
                        showNumbericKeyboard = it
                    })
            }
            // In landscape the keypad ignores showNumbericKeyboard and takes the column's
            // remaining height through weight(1f).
            if (!isPortrait) {
                // Digits are appended only while the number is shorter than 11 characters: at
                // length 10 one more digit is accepted, and at length 11 input is ignored. Hide
                // clears focus with force, but in landscape the flag it resets does not control
                // visibility.
                NumbericTextField(
                    modifier = Modifier
                        .weight(1f)
                        .background(Colors.white),
                    onClickNumberButton = { numbericInput ->
                        if (phoneNumber.length < 11) {
                            phoneNumber += numbericInput.number
                        }
                    },
                    onClickRemoveButton = {
                        phoneNumber = phoneNumber.removeLast()
                    },
                    onClickHideButton = {
                        focusManager.clearFocus(true)
                        showNumbericKeyboard = false
                    }
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = containerModifier.fillMaxHeight()
        ) {
            // weight(1f) makes the box fill the column's remaining height, so the portrait keypad
            // can be anchored to its bottom over the list.
            Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // The caller's modifier is applied to this results column rather than to the whole
                // screen.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = modifier.padding(top = 12.dp, bottom = 20.dp).padding(horizontal = 16.dp)
                ) {
                    // Nothing is shown while no items are loaded, which covers the first load,
                    // empty results and numbers under four digits.
                    if (rewardUiModelLazyPagingItems.itemCount > 0) {
                        CollectHistoryListHeader(total = totalRewardTotalCount)

                        LazyColumn(
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            contentPadding = PaddingValues(vertical = 8.dp)
                        ) {
                            // Keys are the item indexes, so each row's identity follows its
                            // position rather than the reward it shows.
                            items(
                                count = rewardUiModelLazyPagingItems.itemCount,
                                key = {
                                    it
                                }
                            ) {
                                // Null placeholders for pages still loading render nothing.
                                rewardUiModelLazyPagingItems[it]?.let { rewardUiModel ->
                                    CollectHistoryListItem(
                                        rewardUiModel = rewardUiModel,
                                        onClick = onClickReward,
                                        onClickUser = onClickUser
                                    )
                                }
                            }
                        }
                    }
                }

                // The overlay needs both the focus-driven flag and portrait orientation.
                if (showNumbericKeyboard && isPortrait) {
                    // This keypad applies the same 11-character cap and removal behaviour as the
                    // landscape one.
                    NumbericTextField(
                        type = NumbericTextFieldType.REMOVABLE,
                        modifier = Modifier
                            .align(alignment = Alignment.BottomCenter)
                            .background(
                                Colors.white,
                                RoundedCornerShape(
                                    bottomEnd = 12.dp,
                                    bottomStart = 12.dp
                                )
                            ),
                        onClickNumberButton = { numbericInput ->
                            if (phoneNumber.length < 11) {
                                phoneNumber += numbericInput.number
                            }
                        },
                        onClickRemoveButton = {
                            phoneNumber = phoneNumber.removeLast()
                        },
                        onClickHideButton = {
                            focusManager.clearFocus(true)
                            showNumbericKeyboard = false
                        }
                    )
                }
            }
        }
    })
}

/**
 * The preview supplies an always-empty flow, so the list never appears whatever is typed.
 */
@Preview(name = "NEXUS_5", showBackground = true, device = Devices.NEXUS_5)
@Composable
private fun SearchCollectHistoryScreenPreview() {
    SyledexTheme {
        SearchCollectHistoryScreen(
            onBackPressed = {},
            onClickReward = {},
            getRewards = { flowOf(PagingData.empty()) },
            onClickUser = {}
        )
    }
}
