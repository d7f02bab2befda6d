/*
 * Renders a reward history summary card: a header row with a title and a button, a thin divider
 * bar, then three labelled totals (provided, used, expired). RewardHistorySummaryItem lays out the
 * card and hands each total to the private RewardHistoryInfoItem. All three lines get the same
 * CollectType, so they share one label text and one suffix. Header text styles come from the
 * RewardHistoryUiState passed in by the caller, while the total lines use MaterialTheme
 * typography.
 */
package com.ralrarix.reward.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.theme.Colors

/**
 * Holds no state of its own: every value arrives as a parameter, so the card recomposes whenever
 * the caller passes new totals. The button only forwards taps to onClickRewardSystemBtn. The
 * modifier applies to the outer column only.
 */
@Composable
fun RewardHistorySummaryItem(
    modifier: Modifier = Modifier,
    uiState: RewardHistoryUiState,
    collectType: CollectType,
    totalProvided: Int,
    totalUsed: Int,
    totalExpired: Int,
    onClickRewardSystemBtn: () -> Unit
) {
    // The background comes before the padding in the chain, so the rounded navy fill also covers
    // the 12.dp inset and the content sits inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Colors.navy600, shape = RoundedCornerShape(5.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "적립 내역 요약", color = Colors.white,
                style = uiState.rewardSummaryHeaderTextStyle
            )
            // The header title and this button label both use
            // uiState.rewardSummaryHeaderTextStyle, so they change together when the caller swaps
            // the state. Unlike the title, the label is given no explicit color.
            PassOrderButton(
                onClick = onClickRewardSystemBtn,
                shape = RoundedCornerShape(5.dp),
                backgroundColor = Colors.orange500,
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp)
            ) {
                Text(
                    text = "적립 시스템 확인",
                    style = uiState.rewardSummaryHeaderTextStyle
                )
            }
        }
        // Padding is applied before height, so the spacer takes 12 + 5 + 12 = 29.dp of vertical
        // space. Because the background comes after height, only the inner 5.dp bar is filled,
        // which leaves 12.dp gaps above and below it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .height(5.dp)
                .background(color = Colors.navy500, shape = RoundedCornerShape(12.dp)),
        )
        // The totals are shown in a fixed order: provided, then used, then expired. Each amount
        // has its own color (white, green500, negative) to tell them apart.
        RewardHistoryInfoItem(
            title = "매장에서 제공한 총",
            amount = totalProvided,
            collectType = collectType,
            color = Colors.white,
        )
        RewardHistoryInfoItem(
            title = "패써가 사용한 총",
            amount = totalUsed,
            collectType = collectType,
            color = Colors.green500,
        )
        RewardHistoryInfoItem(
            title = "만료된 총",
            amount = totalExpired,
            collectType = collectType,
            color = Colors.negative,
        )
    }
}

/**
 * The title line adds collectType.text after one space. The amount line formats the Int with
 * toMoneyFormat and appends collectType.postFix with no space between them. A zero amount is still
 * shown, never hidden.
 */
@Composable
private fun RewardHistoryInfoItem(
    modifier: Modifier = Modifier,
    title: String,
    amount: Int,
    collectType: CollectType,
    color: Color
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title + " ${collectType.text}",
            color = Colors.white,
            style = MaterialTheme.typography.body2
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "${amount.toMoneyFormat()}${collectType.postFix}",
            color = color,
            style = MaterialTheme.typography.h2
        )
    }
}
