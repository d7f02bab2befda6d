/*
 * Draws a header bar with a strip of destination tabs, a spacer and a close button.
 * StoreCollectTopBar passes its layout lambda to StoreCollectHeaderContainer, which picks a Row in
 * portrait or a Column otherwise, and hands back the modifiers that size each tab and the spacer.
 * Each tab is drawn by StoreCollectTab, which is marked selected when its group matches the
 * current destination's group. The close button calls onBackPressed.
 */
package com.ralrarix.service.collect.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.designsystem.util.rememberIsPortraitScreen
import com.ralrarix.service.collect.route.CollectDestination
import com.ralrarix.service.collect.route.CollectTopDestination
import com.ralrarix.service.collect.collect.PointOrStampDestination
import androidx.compose.ui.tooling.preview.Preview

/**
 * Gives the content two modifiers instead of sizing children itself, so the same content lambda
 * lays out correctly in both orientations.
 */
@Composable
private fun StoreCollectHeaderContainer(
    modifier: Modifier = Modifier,
    content: @Composable (tabModifier: Modifier, spacerModifier: Modifier) -> Unit,
) {
    // Portrait gives a full-width row rounded on the top corners. Otherwise it gives a full-height
    // column rounded on the left corners.
    if (rememberIsPortraitScreen()) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    Colors.navy100,
                    RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                )
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both modifiers use RowScope weight, so tabs, spacer and close button split the width
            // equally. For example, with one tab, each of the three gets a third of the width.
            content(Modifier.weight(1f), Modifier.weight(1f))
        }
    } else {
        Column(
            modifier = modifier
                .fillMaxHeight()
                .background(
                    Colors.navy100,
                    RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp)
                )
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Tabs get a fixed 44dp width. The spacer's ColumnScope weight takes all spare height,
            // which pushes the close button to the bottom of the column.
            content(Modifier.width(44.dp), Modifier.weight(1f))
        }
    }
}

@Composable
fun StoreCollectTopBar(
    modifier: Modifier = Modifier,
    tabs: List<CollectTopDestination>,
    currentTab: CollectDestination,
    onClickTab: (CollectDestination) -> Unit,
    onBackPressed: () -> Unit,
) {
    StoreCollectHeaderContainer(
        modifier = modifier,
    ) { tabModifier, spacerModifier ->

        tabs.forEach {
            // Selection compares group rather than the destination itself, so any current
            // destination in the same group highlights this tab.
            StoreCollectTab(
                modifier = tabModifier,
                destination = it,
                isSelected = it.group == currentTab.group,
                onClickTab = onClickTab
            )
        }
        // The spacer separates the tabs from the close button. Its size comes entirely from the
        // container's spacerModifier.
        Spacer(spacerModifier)
        // Reuses tabModifier so the close button takes the same width or weight as a tab.
        Column(
            modifier = tabModifier.clickable(
                onClick = {
                    onBackPressed.invoke()
                }
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_cancel_outlined),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                tint = Colors.gray800
            )
            // Fixed label text shown under the cancel icon.
            Text(
                text = "닫기",
                color = Colors.gray800,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

@Composable
private fun StoreCollectTab(
    modifier: Modifier = Modifier,
    destination: CollectTopDestination,
    isSelected: Boolean,
    onClickTab: (CollectTopDestination) -> Unit,
) {
    val interactions = remember { MutableInteractionSource() }
    val isPressed by interactions.collectIsPressedAsState()
    Column(
        modifier = modifier
            .clickable(
                onClick = {
                    if (!isSelected) {
                        onClickTab(destination)
                    }
                }
            )
            .background(
                color = if (!isSelected && !isPressed) {
                    Color.Transparent
                } else if (!isSelected && isPressed) {
                    Colors.navy100
                } else if (isSelected && isPressed) {
                    Colors.navy100
                } else {
                    Colors.navy200
                },
                shape = RoundedCornerShape(8.dp)
            )
            .padding(
                horizontal = 0.dp,
                vertical = 4.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Swaps between the selected and unselected icon resources, and the text colour below
        // follows the same flag.
        Image(
            painter = painterResource(
                if (isSelected) {
                    destination.selectedIcon
                } else {
                    destination.unSelectedIcon
                }
            ),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
        Text(
            text = destination.title,
            color = if (isSelected) Colors.navy500 else Colors.navy400,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Shows a single tab that is also the current destination, so it appears selected, next to the
 * close button.
 */
@Preview
@Composable
private fun StoreCollectTopBarPreview() {
    SyledexTheme {
        StoreCollectTopBar(
            tabs = listOf(
                PointOrStampDestination,
            ),
            currentTab = PointOrStampDestination,
            onClickTab = {},
            onBackPressed = {},
            modifier = Modifier.padding(8.dp),
        )
    }
}
