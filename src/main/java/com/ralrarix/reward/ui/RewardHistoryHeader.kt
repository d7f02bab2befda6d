/*
 * Draws the reward history section title: a white filled description icon, a 2 dp gap and fixed
 * white title text, left-aligned and vertically centered.
 */
package com.ralrarix.reward.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.theme.Colors

@Composable
fun RewardHistoryHeader(
    modifier: Modifier = Modifier,
    uiState: RewardHistoryUiState,
) {
    // Unlike the date header, this row does not fill the width, so it wraps its content; only top
    // and bottom padding are added.
    Row(
        modifier
            .padding(top = 16.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_description_filled),
            contentDescription = "",
            tint = Colors.white,
        )
        Spacer(modifier = Modifier.width(2.dp))
        // The style comes from uiState, so the title size follows the layout variant passed in.
        Text(
            text = "적립 내역",
            color = Colors.white,
            style = uiState.rewardSummaryHeaderTextStyle,
        )
    }
}
