/*
 * Draws the reward collection history: a date range field with a search button, a total count and
 * a paged list of reward rows, with a date range picker dialog drawn over them. The chosen range
 * lives in saveable state. Picking a new range in the dialog replaces it, which makes the screen
 * ask getRewards for a new paging flow and collect that flow as lazy items. collectListScreen
 * registers the screen as a navigation destination and passes the caller's callbacks through. Taps
 * on a row, a customer or the search button therefore leave the screen only through those
 * callbacks.
 */
package com.ralrarix.service.collect.history

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralrarix.common.ext.format
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.designsystem.model.searchDateSaver
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.service.R as ServiceR
import com.ralrarix.ui.dialog.date.DateRangePickerDialog
import com.ralrarix.ui.model.ui.reward.RewardUiModel
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * The 적립내역 tab: the rewards of the searched range (today at first), newest first, paged.
 */
fun NavGraphBuilder.collectListScreen(
    getPublicHolidays: suspend () -> Result<List<LocalDate>>,
    getRewardDetail: (RewardUiModel) -> Unit,
    onClickSearch: () -> Unit,
    onClickUser: (RewardUiModel) -> Unit,
    getRewards: (SearchDateUiModel) -> Flow<PagingData<RewardUiModel>>,
) {
    // getRewardDetail becomes the row tap handler; the other callbacks are passed on under their
    // own names.
    composable(route = CollectHistoryListDestination.route) {
        CollectHistoryListScreen(
            onClickReward = getRewardDetail,
            onClickSearch = onClickSearch,
            onClickUser = onClickUser,
            getRewards = getRewards,
            getPublicHolidays = getPublicHolidays,
        )
    }
}

@Composable
fun CollectHistoryListScreen(
    modifier: Modifier = Modifier,
    onClickReward: (RewardUiModel) -> Unit,
    onClickSearch: () -> Unit,
    onClickUser: (RewardUiModel) -> Unit,
    getRewards: (SearchDateUiModel) -> Flow<PagingData<RewardUiModel>>,
    getPublicHolidays: suspend () -> Result<List<LocalDate>>,
) {
    // The range is saved through searchDateSaver so it outlives recreation of the activity and of
    // the process. Changing it is the only thing that replaces the paging flow.
    var searchedDate by rememberSaveable(saver = searchDateSaver) { mutableStateOf(SearchDateUiModel.now()) }
    // This flag is saveable as well, so an open dialog reappears after recreation.
    var showDateRangePickerDialog by rememberSaveable { mutableStateOf(false) }
    // A new paging flow only when the searched range changes.
    val rewards = remember(searchedDate) { getRewards(searchedDate) }.collectAsLazyPagingItems()
    // Every row carries the total of the search, so the first loaded one gives the header.
    val total = if (rewards.itemCount > 0) rewards.peek(0)?.totalCount ?: 0 else 0

    // The dialog is the Box's last child, so it is drawn above the list.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.padding(top = 60.dp).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The order is border, then clickable, then padding, so the border and the tap
                // area cover the whole field including its padding. weight(1f) gives the field all
                // the width the search icon leaves.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .border(1.dp, Colors.gray450, RoundedCornerShape(8.dp))
                        .clickable { showDateRangePickerDialog = true }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_calendar_event_outlined),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = Colors.gray800,
                    )
                    // Shows the range in whatever form SearchDateUiModel's toString renders it.
                    Text(text = searchedDate.toString(), color = Colors.gray800, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                }
                // clickable comes before padding, so the tap area is the 24 dp icon plus 12 dp on
                // each side, which is 48 dp square.
                Icon(
                    painter = painterResource(ServiceR.drawable.ic_search_filled_sm),
                    contentDescription = "검색",
                    modifier = Modifier
                        .border(1.dp, Colors.gray450, RoundedCornerShape(8.dp))
                        .clickable(onClick = onClickSearch)
                        .padding(12.dp)
                        .size(24.dp),
                    tint = Colors.gray800,
                )
            }

            // Shows 0 until the first page holds an item, because total falls back to 0 when
            // rewards is empty or its first slot is not loaded yet.
            CollectHistoryListHeader(total = total)

            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                contentPadding = PaddingValues(vertical = 8.dp),
            ) {
                // Reading rewards[index], unlike peek, tells paging which index is shown, and that
                // is what loads further pages while the list scrolls. A slot that is not loaded
                // yet returns null and draws nothing.
                items(count = rewards.itemCount) { index ->
                    rewards[index]?.let { reward ->
                        CollectHistoryListItem(rewardUiModel = reward, onClick = onClickReward, onClickUser = onClickUser)
                    }
                }
            }
        }

        if (showDateRangePickerDialog) {
            // currentDate preselects the range in use. onSelectDate stores the pick, which changes
            // the remember key of the paging flow and so starts a new query, and then it closes
            // the dialog.
            DateRangePickerDialog(
                modifier = Modifier.background(Colors.white, RoundedCornerShape(12.dp)),
                currentDate = searchedDate,
                onDismissRequest = { showDateRangePickerDialog = false },
                onSelectDate = {
                    searchedDate = it
                    showDateRangePickerDialog = false
                },
                getPublicHolidays = getPublicHolidays,
            )
        }
    }
}

/**
 * The count of rewards in the search.
 */
@Composable
fun CollectHistoryListHeader(
    modifier: Modifier = Modifier,
    total: Int,
) {
    // Reads only total, so the header changes only when that number does.
    Text(
        modifier = modifier.padding(vertical = 4.dp),
        text = "총 ${total}건",
        color = Colors.gray800,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * One reward: date and status, the customer (a tap opens the customer) and the collected amount;
 * a tap elsewhere opens the reward.
 */
@Composable
fun CollectHistoryListItem(
    modifier: Modifier = Modifier,
    rewardUiModel: RewardUiModel,
    onClick: (RewardUiModel) -> Unit,
    onClickUser: (RewardUiModel) -> Unit,
) {
    // The whole card opens the reward. The nickname text inside has its own clickable, and that
    // inner one takes the taps on it, so those taps open the customer instead.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, Colors.gray300, RoundedCornerShape(8.dp))
            .clickable { onClick(rewardUiModel) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // A null date leaves nothing before the separator, so the line reads " | " followed by
            // the status text.
            Text(
                text = "${rewardUiModel.date?.format("yyyy.MM.dd HH:mm") ?: ""} | ${rewardUiModel.rewardStatusText}",
                color = Colors.gray500,
                fontSize = 12.sp,
            )
            // Only the text's own bounds open the customer.
            Text(
                modifier = Modifier.clickable { onClickUser(rewardUiModel) },
                text = "${rewardUiModel.userNickname} ${rewardUiModel.maskedPhone}",
                color = Colors.navy500,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        // This text is sized to its content at the end of the row, because the column beside it
        // takes weight(1f).
        Text(
            text = rewardUiModel.rewardCountText,
            color = Colors.gray800,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
