/*
 * Shows one customer's collection details. navigateToDetailUser packs a RewardUiModel into the
 * route as URI-encoded JSON, and the userDetail destination unpacks it. That destination uses the
 * model's userId and nonUserId to fetch a detail model once and to open a paged history flow.
 * DetailCustomerScreen is drawn only after the detail fetch succeeds. It arranges a scrollable
 * summary from UserInfoContainer and a paged list from UserCollectHistoryList, stacked in portrait
 * or side by side in landscape. The history's total count is read from its first loaded item
 * rather than from the list size.
 */
package com.ralrarix.service.collect.history

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrarix.common.ext.fullFormat
import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.divider.BaseHorizontalDivider
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.util.rememberIsPortraitScreen
import com.ralrarix.service.collect.model.UserCollectDetailUiModel
import com.ralrarix.service.collect.model.UserCollectHistoryUiModel
import com.ralrarix.ui.model.ui.reward.RewardUiModel
import com.ralrarix.ui.utils.StringUtil
import kotlinx.coroutines.flow.Flow

/**
 * Name of the single route argument; it must match both the placeholder in the route pattern and
 * the key read back from the arguments bundle.
 */
private const val REWARD_ARGS = "reward"
private const val USER_DETAIL_ROUTE = "user_detail"

/**
 * The JSON is URI-encoded because it becomes a path segment, where characters such as slashes in
 * field values would otherwise break route matching. userDetail parses it back with Gson, so every
 * RewardUiModel field the screen reads must survive a Gson round trip.
 */
fun NavController.navigateToDetailUser(reward: RewardUiModel) = navigate("$USER_DETAIL_ROUTE/${Uri.encode(Gson().toJson(reward))}")

/**
 * Registers the destination. Callers supply the detail lookup, which may fail, and a factory for
 * the paged history; both take the same two nullable ids.
 */
fun NavGraphBuilder.userDetail(
    onBackPressed: () -> Unit,
    getUserDetail: suspend (String?, String?) -> Result<UserCollectDetailUiModel>,
    getUserCollectHistory: (String?, String?) -> Flow<PagingData<UserCollectHistoryUiModel>>,
) {
    composable(
        route = "$USER_DETAIL_ROUTE/{$REWARD_ARGS}",
        arguments = listOf(
            navArgument(REWARD_ARGS) { type = NavType.StringType }
        )
    ) {
        // Null when the argument is missing, and then both ids passed below are null; the
        // TypeToken gives Gson the target type to parse into.
        val model = it.arguments?.getString(REWARD_ARGS)?.let { json ->
            Gson().fromJson<RewardUiModel>(json, object : TypeToken<RewardUiModel>() {}.type)
        }
        // Starts as null so nothing is drawn until the lookup finishes; a failed lookup leaves
        // the value null, so nothing is drawn.
        val userInfo by produceState<UserCollectDetailUiModel?>(null) {
            // produceState has no keys here, so this runs once when the destination enters
            // composition; getOrNull turns a failed Result into null.
            value = getUserDetail(model?.userId,model?.nonUserId).getOrNull()
        }

        // remember keeps one Flow for this destination's composition; without it each
        // recomposition would call the factory again, and collectAsLazyPagingItems would restart
        // on a new flow.
        val userInfoHistory = remember {
            getUserCollectHistory(model?.userId, model?.nonUserId)
        }.collectAsLazyPagingItems()

        // While the detail lookup is pending, the history is already being collected but is not
        // drawn.
        userInfo?.let { uiState ->
            DetailCustomerScreen(
                model = model,
                userCollectInfo = uiState,
                rewards = userInfoHistory,
                onBackPressed = onBackPressed
            )
        }
    }
}

/**
 * Picks a layout from the orientation; both branches show the same back button, title, summary and
 * history, only arranged differently.
 */
@Composable
fun DetailCustomerScreen(
    modifier: Modifier = Modifier,
    model: RewardUiModel?,
    userCollectInfo: UserCollectDetailUiModel,
    rewards: LazyPagingItems<UserCollectHistoryUiModel>,
    onBackPressed: () -> Unit
) {
    // Recomputed only when the loaded item count changes. With no items, or an unloaded first
    // slot, the result is 0. For example, once a first page arrives whose item 0 carries
    // totalCount 37, the header shows 37 even if only 20 rows are loaded.
    val totalCount = remember(rewards.itemCount) {
        val item = if(rewards.itemCount>0) rewards[0] else null
        item?.totalCount ?: 0
    }
    val isPortraitScreen = rememberIsPortraitScreen()
    if(isPortraitScreen) {
        Column(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            // The back button sits at the start of a full-width Box and the title is aligned to
            // the Box's centre, so the title stays centred whatever the button's width.
            Box(modifier = Modifier.fillMaxWidth()) {
                SyledexIconButton(
                    iconSize = 24.dp,
                    iconTint = Colors.Navy450,
                    padding = 8.dp,
                    iconRes = R.drawable.ic_arrow_left_outlined,
                    backgroundColor = Colors.White,
                    onClick = onBackPressed
                )
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "고객 정보",
                    style = MaterialTheme.typography.body1.copy(
                        fontWeight = FontWeight.Medium
                    ),
                    color = Colors.Navy480
                )
            }
            // Both children take weight 1f, so the bordered card's height left after the 1 dp
            // divider is split evenly between summary and history.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxSize()
                    .border(
                        width = 1.dp,
                        color = Colors.Gray450,
                        shape = RoundedCornerShape(16.dp)
                    )
            ) {
                UserInfoContainer(
                    modifier = Modifier.weight(1f),
                    userCollectInfo = userCollectInfo,
                    model = model
                )
                BaseHorizontalDivider(height = 1.dp, color = Colors.Gray450)
                UserCollectHistoryList(
                    modifier = Modifier.weight(1f),
                    totalCount = totalCount,
                    rewards = rewards
                )
            }
        }
    } else{
        // In landscape, two equal-weight columns share the width left after the 16 dp gap. The
        // left holds the header and summary card; the right holds the history card.
        Row(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    SyledexIconButton(
                        iconSize = 24.dp,
                        iconTint = Colors.Navy450,
                        padding = 8.dp,
                        iconRes = R.drawable.ic_arrow_left_outlined,
                        backgroundColor = Colors.White,
                        onClick = onBackPressed
                    )
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = "고객 정보",
                        style = MaterialTheme.typography.body1.copy(
                            fontWeight = FontWeight.Medium
                        ),
                        color = Colors.Navy480
                    )
                }
                // The weight lets the summary card fill the height of the left column that remains
                // below the header.
                Column(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .weight(1f)
                        .border(
                            width = 1.dp,
                            color = Colors.Gray450,
                            shape = RoundedCornerShape(16.dp)
                        )
                ) {
                    UserInfoContainer(
                        model = model,
                        userCollectInfo = userCollectInfo
                    )
                }
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 16.dp)
                    .fillMaxSize()
                    .border(
                        width = 1.dp,
                        color = Colors.Gray450,
                        shape = RoundedCornerShape(16.dp)
                    )
            ) {
                UserCollectHistoryList(
                    totalCount = totalCount,
                    rewards = rewards
                )
            }
        }
    }
}


/**
 * Summary card content. It scrolls vertically because in portrait it gets only half the card's
 * height.
 */
@Composable
private fun UserInfoContainer(
    modifier: Modifier = Modifier,
    model: RewardUiModel?,
    userCollectInfo: UserCollectDetailUiModel
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 12.dp)
    ) {
        // Without a model the name line is empty and the phone shows a dash, so the two-line text
        // keeps its shape.
        val userNickName = model?.userNickname ?: ""
        val userPhone = model?.maskedPhone ?: "-"
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = "$userNickName\n$userPhone",
            color = Colors.Navy480,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        BaseHorizontalDivider(
            modifier = Modifier
                .padding(vertical = 12.dp),
            height = 1.dp,
            color = Colors.Gray450
        )
        // Both the label and the unit suffix come from userCollectInfo.kind, so this row follows
        // whatever kind is being collected.
        UserInfoItem(
            title = "보유 ${userCollectInfo.kind.text}",
            desc = "${userCollectInfo.balance.toMoneyFormat()}${userCollectInfo.kind.postFix}"
        )
        UserInfoItem(
            title = "적립 주기",
            desc = "한 달간 ${userCollectInfo.collectedCount}번"
        )
        // A null last date is shown as a dash.
        UserInfoItem(
            title = "마지막 적립일",
            desc = userCollectInfo.lastCollectingDate?.fullFormat(".") ?: "-"
        )
    }
}

/**
 * One label and value row used by the summary.
 */
@Composable
private fun UserInfoItem(
    modifier: Modifier = Modifier,
    title: String,
    desc: String
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            color = Colors.Navy400,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
        // Weights 1 and 2.5 split the width left after the 12 dp gap. On a 362 dp row, the label
        // gets 100 dp and the value gets 250 dp.
        Text(
            modifier = Modifier.weight(2.5f),
            text = desc,
            color = Colors.Gray800,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Header line followed by a lazily paged list of history rows.
 */
@Composable
private fun UserCollectHistoryList(
    modifier: Modifier = Modifier,
    totalCount: Int,
    rewards: LazyPagingItems<UserCollectHistoryUiModel>
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Shows the totalCount passed in, not rewards.itemCount, which only counts the rows loaded
        // so far.
        Text(
            text = "적립내역 ${totalCount}건",
            color = Colors.Gray800,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keys are list positions. Reading rewards[index] also reports that index to paging,
            // which drives loading further pages. The read returns null for a slot that is not
            // loaded yet, and such slots draw nothing.
            items(rewards.itemCount, key = { it }) { index ->
                rewards[index]?.let {
                    UserCollectHistoryItem(model = it)
                }
            }
        }
    }
}

/**
 * One history row: date, status, then reward count.
 */
@Composable
private fun UserCollectHistoryItem(
    modifier: Modifier = Modifier,
    model: UserCollectHistoryUiModel
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The date is followed by a separator bar, which is passed to StringUtil as the part to
        // colour with Navy300.
        val annotatedString = StringUtil.buildHighlightedString(
            text = model.createdAt.fullFormat(".") + " | ",
            highlightedString = "|",
            highlightColor = Colors.Navy300
        )
        Text(
            text = annotatedString,
            color = Colors.Navy450,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
        // weight 1f gives the status all the remaining width, which pushes the reward count to the
        // row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = model.status.statusName,
            color = model.status.offlineStatusColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
        Text(
            text = model.rewardCountText,
            color = model.status.offlineRewardColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
