/*
 * Renders one reward history entry as a white rounded card that reports a tap by passing its
 * reward to the callback. The top row pairs a status chip with the entry's date, and the bottom
 * row pairs the user nickname with the reward count. The chip background and the count text share
 * the status color, and every text uses the style held in the UI state.
 */
package com.ralrarix.reward.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.common.ext.format
import com.ralrarix.designsystem.chip.TextPassChip
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.model.ui.reward.RewardUiModel

@Composable
fun RewardHistoryItem(
    modifier: Modifier = Modifier,
    uiState: RewardHistoryUiState,
    reward: RewardUiModel,
    onClickReward: (RewardUiModel) -> Unit,
) {
    // Background comes before clickable and padding, so the tap area covers the whole rounded
    // card, while the 8dp padding only insets the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Colors.white, shape = RoundedCornerShape(5.dp)
            )
            .clickable { onClickReward(reward) }
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            TextPassChip(
                text = reward.rewardStatusText,
                textStyle = uiState.rewardTextStyle,
                shape = RoundedCornerShape(5.dp),
                contentPadding = PaddingValues(horizontal = 4.dp, vertical = 2.dp),
                backgroundColor = reward.rewardStatus.composeColor
            )
            Spacer(modifier = Modifier.width(6.dp))
            // A null date shows an empty string, so the chip still appears without a timestamp.
            // The pattern gives year, month and day, then an AM/PM marker and a 12-hour time.
            Text(
                text = reward.date?.format("yyyy.MM.dd a hh:mm") ?: "",
                style = uiState.rewardTextStyle
            )
        }
        Spacer(modifier = Modifier.height(6.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the nickname all width left after the spacer and count, so a long
            // name is squeezed and the count stays at the row's end.
            Text(
                text = reward.userNickname,
                style = uiState.rewardTextStyle,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = reward.rewardCountText,
                color = reward.rewardStatus.composeColor,
                style = uiState.rewardTextStyle
            )
        }
    }
}
