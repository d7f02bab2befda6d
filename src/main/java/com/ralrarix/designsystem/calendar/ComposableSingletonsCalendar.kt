package com.ralrarix.designsystem.calendar

import androidx.compose.runtime.Composable

import com.ralrarix.designsystem.calendar.day.BaseDate
import com.ralrarix.designsystem.model.SearchDateUiModel

import java.time.LocalDate

// Sample calendar content with a fixed selected date range.
internal val verticalScrollCalendarSample: @Composable () -> Unit = {
    VerticalScrollCalendar(
        holidays = emptyList(),
        selectedDate = SearchDateUiModel(
            startedDate = LocalDate.of(2024, 6, 15),
            endedDate = LocalDate.of(2024, 8, 29),
        ),
    ) { dayState ->
        BaseDate(
            state = dayState,
            isSelectable = true
        ) {

        }
    }
}
