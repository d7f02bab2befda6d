/*
 * Lays out one Week as a padded, full-width row of square cells and passes each day, wrapped in a
 * DayState, to the caller's dayContent slot. In the month's first week the cells are pushed to the
 * right end, so a week with fewer than seven days still sits under the right weekdays. Other short
 * weeks start at the left.
 */
package com.ralrarix.designsystem.calendar.week

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.calendar.day.DayState

@Composable
fun WeekContent(
    modifier: Modifier = Modifier,
    week: Week,
    dayContent: @Composable BoxScope.(DayState) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = if (week.isFirstWeekOfTheMonth) {
            Arrangement.End
        } else {
            Arrangement.Start
        },
    ) {
        // For a three-day week the widths are 1/7, then 1/6 of 6/7, then 1/5 of 5/7 of the row.
        // Each comes to 1/7, which leaves 4/7 free for the arrangement to place.
        week.days.forEachIndexed { index, calendarDay ->
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f / (7 - index)) // share of the remaining width, so every day gets 1/7 of the row
                    .aspectRatio(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                dayContent(DayState(day = calendarDay))
            }
        }
    }
}
