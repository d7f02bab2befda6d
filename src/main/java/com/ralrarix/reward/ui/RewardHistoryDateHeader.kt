/*
 * Draws a full-width row with the selected search date as text on the left and a calendar button
 * on the right that reports clicks through onClickSelectDate. Both text styles come from the
 * passed RewardHistoryUiState, so one header can be sized differently per layout, while colors
 * stay fixed as white on navy.
 */
package com.ralrarix.reward.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.designsystem.theme.Colors

@Composable
fun RewardHistoryDateHeader(
    modifier: Modifier = Modifier,
    uiState: RewardHistoryUiState,
    selectedDate: SearchDateUiModel,
    onClickSelectDate: () -> Unit,
) {
    // The caller's modifier is applied first, and the full width and inner padding are chained
    // after it.
    Row(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the date all the width the button leaves, so long text wraps instead of
        // pushing the button out; the shown format is whatever selectedDate.toString() returns.
        Text(
            text = selectedDate.toString(),
            modifier = Modifier.weight(1.0f),
            color = Colors.white,
            style = uiState.dateTextStyle,
        )
        // The label is fixed text rather than a resource, and the click handler is passed through
        // unchanged, so selecting a date is left to the caller.
        IconAndTextButton(
            text = "날짜 선택",
            textStyle = uiState.dateIconTextStyle,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            iconRes = R.drawable.ic_calendar_event_outlined,
            iconTint = Colors.white,
            textColor = Colors.white,
            backgroundColor = Colors.navy500,
            borderColor = Colors.navy400,
            padding = PaddingValues(horizontal = 10.dp),
            textPadding = PaddingValues(
                start = 2.dp,
            ),
            onClick = onClickSelectDate,
        )
    }
}
