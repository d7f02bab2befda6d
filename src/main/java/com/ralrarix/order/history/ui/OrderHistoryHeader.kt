/*
 * Draws the top of an order history screen in Jetpack Compose. The first row shows the selected
 * date range as text, with a button that opens date selection. The second row holds an optional
 * button and a pill-shaped strip of quick-date chips. The composables keep no state of their own:
 * they read uiState and selectedDate and pass clicks back only through the callbacks. The caller
 * must therefore update selectedDate before a chip's highlight moves, and the text styles and chip
 * padding come from uiState.
 */
package com.ralrarix.order.history.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.designsystem.surface.PassOrderSurface
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.order.history.model.OrderHistoryRecentDateType
import com.ralrarix.order.history.model.OrderHistoryUiState

import java.time.LocalDate

/**
 * The modifier is applied only to the outer Column. The inner rows and buttons each start from a
 * fresh Modifier.
 */
@Composable
fun OrderHistoryHeader(
    modifier: Modifier = Modifier,
    uiState: OrderHistoryUiState,
    showDisposableButton: Boolean,
    selectedDate: SearchDateUiModel,
    onChangeSelectedDate: (LocalDate) -> Unit,
    onClickDisposableButton: () -> Unit,
    onClickSelectDate: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        OrderHistoryDateHeader(
            uiState = uiState,
            selectedDate = selectedDate,
            onClickSelectDate = onClickSelectDate,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When showDisposableButton is false, the Spacer alone takes the free width, so the
            // chip strip stays against the right edge in both cases.
            if (showDisposableButton) {
                IconAndTextButton(
                    modifier = Modifier.padding(
                        horizontal = 12.dp,
                        vertical = 8.dp,
                    ),
                    iconRes = R.drawable.ic_cup2_outlined,
                    text = "일회용컵 판매잔수",
                    textStyle = uiState.dateIconTextStyle,
                    textPadding = PaddingValues(
                        start = 2.dp,
                    ),
                    backgroundColor = Colors.navy500,
                    textColor = Colors.navy400,
                    iconTint = Colors.white,
                    borderWidth = 1.dp,
                    cornerRadius = 10.dp,
                    onClick = onClickDisposableButton,
                )
            }

            // weight(1f) comes from RowScope. It takes all width left after the button and chips,
            // which pushes the chip strip to the end of the row.
            Spacer(modifier = Modifier.weight(1f))

            OrderHistorySelectedRecentDateHeader(
                uiState = uiState,
                selectedDate = selectedDate,
                onChangeSelectedDate = onChangeSelectedDate,
            )
        }
    }
}

/**
 * The date text gets weight 1f, so the date button keeps its natural width at the right and the
 * text takes the rest. The text is selectedDate.toString(), so how the range reads depends
 * entirely on SearchDateUiModel's toString.
 */
@Composable
private fun OrderHistoryDateHeader(
    modifier: Modifier = Modifier,
    uiState: OrderHistoryUiState,
    selectedDate: SearchDateUiModel,
    onClickSelectDate: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = selectedDate.toString(),
            style = uiState.dateTextStyle,
            color = Colors.white,
        )

        // No borderWidth is passed here, unlike the disposable-cup button, so this button uses
        // IconAndTextButton's default border.
        IconAndTextButton(
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 8.dp,
            ),
            iconRes = R.drawable.ic_calendar_event_outlined,
            text = "날짜 선택",
            textStyle = uiState.dateIconTextStyle,
            textPadding = PaddingValues(
                start = 2.dp,
            ),
            backgroundColor = Colors.navy500,
            textColor = Colors.navy400,
            iconTint = Colors.white,
            cornerRadius = 10.dp,
            onClick = onClickSelectDate,
        )
    }
}

/**
 * Emits one chip per OrderHistoryRecentDateType constant, in declaration order, so a new constant
 * adds a chip without changes here. RoundedCornerShape(100) is in percent, which gives fully
 * rounded pill ends.
 */
@Composable
private fun OrderHistorySelectedRecentDateHeader(
    modifier: Modifier = Modifier,
    uiState: OrderHistoryUiState,
    selectedDate: SearchDateUiModel,
    onChangeSelectedDate: (LocalDate) -> Unit,
) {
    PassOrderSurface(
        modifier = modifier,
        shape = RoundedCornerShape(100),
        color = Colors.navy600,
    ) {
        Row(verticalAlignment = Alignment.Top) {
            OrderHistoryRecentDateType.values().forEach { type ->
                OrderHistoryRecentDateItem(
                    uiState = uiState,
                    selectedDate = selectedDate,
                    type = type,
                    onChangeSelectedDate = onChangeSelectedDate,
                )
            }
        }
    }
}

/**
 * One chip is a Text whose background shows whether its day is the current selection. A click
 * passes that day to onChangeSelectedDate.
 */
@Composable
private fun OrderHistoryRecentDateItem(
    modifier: Modifier = Modifier,
    uiState: OrderHistoryUiState,
    selectedDate: SearchDateUiModel,
    type: OrderHistoryRecentDateType,
    onChangeSelectedDate: (LocalDate) -> Unit,
) {
    // The day is read again on every recomposition and on every click, so a chip left on screen
    // past midnight selects the current date; the highlight check follows on the next recomposition.
    val day: LocalDate = type.day
    Text(
        modifier = modifier
            .background(
                color = if (selectedDate.startedDate == day && selectedDate.endedDate == day) {
                    Colors.navy400
                } else {
                    Colors.navy600
                },
                shape = RoundedCornerShape(100),
            )
            .clickable { onChangeSelectedDate(type.day) }
            .padding(
                horizontal = uiState.padding + 4.dp,
                vertical = 8.dp,
            ),
        text = type.text,
        color = Colors.white,
        style = uiState.dateIconTextStyle,
    )
}
