/*
 * Draws a calendar header: the month title above one row of short Korean weekday names. The labels
 * follow the order of the passed list, so the caller decides which day starts the week. A preview
 * shows a Sunday-first week for the current month inside the theme. rotateRight reorders an array
 * by moving its last n elements to the front.
 */
package com.ralrarix.designsystem.calendar.week

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralrarix.designsystem.ext.fullFormat
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme

import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun BaseWeekHeader(
    modifier: Modifier = Modifier,
    yearMonth: YearMonth,
    dayOfWeek: List<DayOfWeek>,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = yearMonth.fullFormat(),
            modifier = Modifier.padding(
                horizontal = 24.dp,
                vertical = 6.dp
            ),
            color = Colors.navy480,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The fraction counts down from a seven-day week: index 0 takes 1/7 of the full row,
            // and index 1 takes 1/6 of the remaining 6/7, so every cell ends at 1/7.
            dayOfWeek.forEachIndexed { index, week ->
                Text(
                    text = week.getDisplayName(TextStyle.SHORT, Locale.KOREA),
                    // Each cell takes an equal share of the width still left in the row
                    modifier = Modifier.fillMaxWidth(1f / (7 - index)),
                    color = Colors.navy480,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun BaseWeekHeaderPreview() {
    SyledexTheme {
        BaseWeekHeader(
            yearMonth = YearMonth.now(),
            dayOfWeek = listOf(
                DayOfWeek.SUNDAY,
                DayOfWeek.MONDAY,
                DayOfWeek.TUESDAY,
                DayOfWeek.WEDNESDAY,
                DayOfWeek.THURSDAY,
                DayOfWeek.FRIDAY,
                DayOfWeek.SATURDAY
            )
        )
    }
}

/**
 * For example, [a, b, c].rotateRight(1) gives [c, a, b]. An n of 0, or one at least the size,
 * keeps the order, and a negative n makes takeLast throw.
 */
fun <T> Array<T>.rotateRight(n: Int): List<T> {
    return takeLast(n) + dropLast(n)
}
