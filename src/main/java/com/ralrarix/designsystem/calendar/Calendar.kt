/*
 * Builds a vertically scrolling calendar made of seven monthly blocks, ending at the given month
 * and listed oldest first. Holidays are grouped by month once, so each block receives only its own
 * dates. The weekday order is computed once from the chosen first weekday and shared by each
 * month's header and week rows. On first composition, the list jumps to the month that holds the
 * selected start date.
 */
package com.ralrarix.designsystem.calendar

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.calendar.day.DayState
import com.ralrarix.designsystem.calendar.week.BaseWeekHeader
import com.ralrarix.designsystem.calendar.week.WeekContent
import com.ralrarix.designsystem.calendar.week.getWeeks
import com.ralrarix.designsystem.calendar.week.rotateRight
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.designsystem.util.rememberIsPortraitScreen
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * year-month을 인자로 받아 세로 스크롤 형태의 Calendar View를 반환하는 함수
 *
 * @param holidays 달력에 표시할 holiday 리스트
 * @param month 현재가 아닌 특정 month로 달력을 보고 싶을 경우 해당 month 데이터
 * @param firstDayOfWeek 달력의 시작이 될 요일
 * - 한국은 일요일로 시작하지만, 다른 국가의 경우 다를 수 있음
 * @param today
 * - 기본값은 디바이스 현재 날짜
 * @param showAdjacentMonths 이전/이후 달을 포함한 날짜 표시 여부
 * @param dayContent 한 날짜를 어떤 형태로 표시하는지
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
internal fun VerticalScrollCalendar(
    modifier: Modifier = Modifier,
    holidays: List<LocalDate>,
    selectedDate: SearchDateUiModel,
    month: YearMonth = YearMonth.now(),
    firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.KOREA).firstDayOfWeek,
    today: LocalDate = LocalDate.now(),
    showAdjacentMonths: Boolean = true,
    dayContent: @Composable BoxScope.(DayState) -> Unit,
) {
    rememberIsPortraitScreen()
    val daysOfWeek =
        remember(firstDayOfWeek) {
            DayOfWeek.values().rotateRight(7 - firstDayOfWeek.ordinal)
        }

    val holidayByMonth =
        remember(holidays) {
            // Dates are keyed by year and month only, so two holidays in the same month share one
            // list entry.
            holidays.groupBy { YearMonth.of(it.year, it.month) }
        }

    // For a month M, index 0 is M minus 6 months and index 6 is M itself, giving exactly seven
    // items in ascending order.
    val monthRange =
        remember(month) {
            (6L downTo 0L).map { month.minusMonths(it) }
        }

    val listState = rememberLazyListState()

    // 선택한 날짜 기준으로 스크롤
    LaunchedEffect(Unit) {
        // The target index is the month distance from the oldest item: a selected start date in M
        // minus 2 months scrolls to index 4. Because the effect is keyed on Unit, it runs only
        // once, and later changes to selectedDate do not scroll again.
        listState
            .scrollToItem(
                ChronoUnit.MONTHS.between(monthRange.first(), YearMonth.from(selectedDate.startedDate)).toInt(),
            )
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(
            count = monthRange.size,
            key = { monthRange[it] },
            contentType = { null },
        ) { index ->
            val month = monthRange[index]
            // Rows are built from the same first weekday that the header uses, so the row columns
            // line up with the weekday labels.
            val firstDayOfWeek = daysOfWeek.first()

            Column {
                BaseWeekHeader(yearMonth = month, dayOfWeek = daysOfWeek)
                val weekContent =
                    month.getWeeks(
                        includeAdjacentMonths = showAdjacentMonths,
                        firstDayOfTheWeek = firstDayOfWeek,
                        today = today,
                        selectedDate = selectedDate,
                        holidays = holidayByMonth[month].orEmpty(),
                    )

                weekContent.forEach { week ->
                    WeekContent(
                        week = week,
                        dayContent = dayContent,
                    )
                }
            }
        }
    }
}

@RequiresApi(Build.VERSION_CODES.O)
@Preview(showBackground = true)
@Composable
private fun VerticalScrollCalendarPreview() {
    SyledexTheme {
    }
}
