/*
 * Renders a screen listing a count per menu for a searched date, with a back header, a date-picker
 * button, pill chips for recent dates, a scrolling list and a footer with a print button. All data
 * arrive as parameters and every user action leaves through a callback, so the caller owns the
 * search date and the list and must recompose the screen with new values after a callback fires.
 * The only local state is the set of text sizes, remembered per screen orientation and shared by
 * every text on the screen.
 */
package com.ralrarix.order.disposable.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.designsystem.surface.PassOrderSurface
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.order.disposable.model.DisposableRecentDateType
import com.ralrarix.order.disposable.model.DisposableUiModel
import com.ralrarix.ui.component.header.SingleTextHeader
import java.time.LocalDate

@Composable
fun DisposableScreen(
    modifier: Modifier = Modifier,
    searchDate: SearchDateUiModel,
    disposableMenus: List<DisposableUiModel>,
    onClickSelectDate: () -> Unit,
    onChangeSearchDate: (LocalDate) -> Unit,
    onClickPrintDisposable: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Computed once per orientation and passed down to each text and to every list row, so the
    // sizes stay consistent across the whole screen.
    val textSize = rememberDisposableScreenTextSize()

    Column(
        modifier = modifier.background(Colors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SingleTextHeader(
            text = "일회용컵 판매잔수",
            fontSize = textSize.title.sp,
            onBackPressed = onBackPressed,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets the date text take the free width, so the button keeps its natural
            // size at the right edge.
            Text(
                text = searchDate.toString(),
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
                fontSize = textSize.searchedDate.sp,
            )

            // Only reports the click; opening a picker and applying the chosen date is left to the
            // caller through onClickSelectDate.
            IconAndTextButton(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                iconRes = R.drawable.ic_calendar_event_outlined,
                text = "날짜 선택",
                textStyle = MaterialTheme.typography.body1.copy(fontSize = textSize.btnSearchDate.sp),
                textPadding = PaddingValues(start = 2.dp),
                textColor = Colors.gray800,
                backgroundColor = Colors.white,
                borderColor = Colors.gray800,
                iconPadding = PaddingValues(end = 10.dp),
                onClick = onClickSelectDate,
            )
        }

        // align(Alignment.End) uses the Column scope to push the chip strip to the right edge. A
        // 100 percent corner radius gives both the strip and each chip a fully rounded pill shape.
        PassOrderSurface(
            modifier = Modifier
                .align(Alignment.End)
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(percent = 100),
            color = Colors.navy100,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // One chip is drawn for each entry of DisposableRecentDateType, in declaration
                // order.
                DisposableRecentDateType.entries.forEach { type ->
                    val dateValue = type.getDay()
                    // A chip is highlighted only for a single-day search: the start date must
                    // equal that type's day and the end date must be null. A range whose start
                    // happens to match still highlights no chip.
                    val isSelected = searchDate.startedDate == dateValue && searchDate.endedDate == null
                    Text(
                        text = type.text,
                        modifier = Modifier
                            .background(
                                color = if (isSelected) Colors.navy300 else Colors.navy100,
                                shape = RoundedCornerShape(percent = 100),
                            )
                            .clickable {
                                // getDay() is called again when the click happens rather than
                                // reusing dateValue from composition, so the callback receives the
                                // value computed at click time.
                                onChangeSearchDate(type.getDay())
                            }
                            .padding(horizontal = 20.dp, vertical = 8.dp),
                        color = Colors.navy600,
                        fontSize = textSize.btnRecentDate.sp,
                    )
                }
            }
        }

        // The SpaceBetween arrangement pushes the two column labels to opposite edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Text(text = "메뉴명", fontSize = textSize.disposableItem.sp)
            Text(text = "판매잔수", fontSize = textSize.disposableItem.sp)
        }

        HorizontalDivider()

        // weight(1f) gives the list all the height left after the fixed rows, keeping the footer
        // pinned to the bottom of the Column.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Rows are keyed by menuName, and Compose requires lazy keys to be unique, so two
            // menus with the same name would fail at layout. Each row receives the whole list plus
            // its index rather than a single item.
            items(
                key = { index -> disposableMenus[index].menuName },
                count = disposableMenus.size,
            ) { index ->
                DisposableScreenItem(
                    disposableMenus = disposableMenus,
                    index = index,
                    textSize = textSize,
                )
            }
        }

        Row(
            modifier = Modifier
                .background(color = Colors.navy450)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The explicit line break fixes where the notice wraps. The weight lets the notice
            // take the spare width next to the print button.
            Text(
                text = "'일회용컵 보증금제도' 시행에 따라 보증금이\n부과되어 판매된 잔수를 제공해드립니다.",
                modifier = Modifier
                    .weight(1f),
                color = Colors.white,
                fontSize = textSize.bottomDesc.sp,
            )

            // Reuses the btnSearchDate size so the print button matches the date button in each
            // orientation.
            IconAndTextButton(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                iconRes = R.drawable.ic_print_filled,
                text = "출력",
                textStyle = MaterialTheme.typography.body1.copy(fontSize = textSize.btnSearchDate.sp),
                textPadding = PaddingValues(start = 2.dp),
                textColor = Colors.white,
                backgroundColor = Colors.navy450,
                borderColor = Colors.white,
                iconPadding = PaddingValues(end = 10.dp),
                onClick = onClickPrintDisposable,
            )
        }
    }
}

/**
 * remember is keyed only on orientation, so other configuration changes such as font scale do not
 * pick new sizes. The configuration parameter defaults to LocalConfiguration.current.
 */
@Composable
private fun rememberDisposableScreenTextSize(configuration: Configuration = LocalConfiguration.current): DisposableScreenTextSize = remember(configuration.orientation) {
    // Any orientation other than portrait, including undefined, falls through to the larger
    // landscape table; for example, btnRecentDate becomes 22 instead of 12.
    if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        DisposableScreenTextSize(
            title = 16,
            searchedDate = 14,
            btnSearchDate = 18,
            btnRecentDate = 12,
            disposableItem = 14,
            bottomDesc = 12,
        )
    } else {
        DisposableScreenTextSize(
            title = 22,
            searchedDate = 22,
            btnSearchDate = 22,
            btnRecentDate = 22,
            disposableItem = 20,
            bottomDesc = 16,
        )
    }
}

@Composable
private fun DisposableScreenPreview() {
    SyledexTheme {
    }
}
