/*
 * Builds the calendar rows of a YearMonth. Each day is numbered from the 1st, and the numbers are
 * padded before and after so they can be cut into chunks of seven. Each number is then resolved to
 * a LocalDate. Numbers of 0 or less belong to the previous month and numbers past the month's
 * length to the next. Each date is tagged against today, the holidays and the selected range.
 */
package com.ralrarix.designsystem.calendar.week

import com.ralrarix.designsystem.calendar.day.WeekDay
import com.ralrarix.designsystem.calendar.day.daysUtil
import com.ralrarix.designsystem.model.SearchDateUiModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

private const val DaysInWeek = 7

fun YearMonth.getWeeks(
    includeAdjacentMonths: Boolean,
    firstDayOfTheWeek: DayOfWeek,
    today: LocalDate = LocalDate.now(),
    selectedDate: SearchDateUiModel,
    holidays: List<LocalDate>
): List<Week> {
    val firstDay = atDay(1)
    val lastDay = atDay(lengthOfMonth())

    val firstDayOfTheMonth = firstDay.dayOfWeek
    val lastDayOfTheMonth = lastDay.dayOfWeek

    val firstDayOffset = firstDayOfTheMonth.daysUtil(firstDayOfTheWeek)
    val lastDayOffset = DaysInWeek - 1 - lastDayOfTheMonth.daysUtil(firstDayOfTheWeek)

    // The end is exclusive. For a 31-day month with both offsets at 2, the range runs -1..33,
    // which is 35 numbers and five weeks.
    return (1 - firstDayOffset..<lengthOfMonth() + lastDayOffset + 1)
        .chunked(DaysInWeek)
        .mapIndexed { index, week ->
            val isFirstWeekOfTheMonth = index == 0

            val daysOfTheWeek = week.mapNotNull { day ->
                when (day) {
                    in Int.MIN_VALUE..0 -> { // Adjacent month
                        // Dropping the cell here leaves the first week shorter than seven days.
                        if (!includeAdjacentMonths) return@mapNotNull null

                        val previousMonth = minusMonths(1)
                        // Day 0 becomes the previous month's last day and -1 the day before it, so
                        // after a leap February they are the 29th and the 28th.
                        val position = previousMonth.lengthOfMonth() + day

                        previousMonth.atDay(position) to false
                    }

                    in 1..lengthOfMonth() -> atDay(day) to true

                    else -> { // Adjacent month
                        // Dropping the cell here leaves the last week shorter than seven days.
                        if (!includeAdjacentMonths) return@mapNotNull null

                        val nextMonth = plusMonths(1)
                        // With a 30-day month, 31 becomes the 1st of the next month.
                        val position = day - lengthOfMonth()

                        nextMonth.atDay(position) to false
                    }
                }.let { (date, isThisMonth) ->
                    WeekDay(
                        date = date,
                        isCurrentDay = date == today,
                        isFromCurrentMonth = isThisMonth,
                        isPublicHoliday = holidays.contains(element = date),
                        isInSelectedDate = selectedDate.contains(other = date),
                        isStartedDate = date == selectedDate.startedDate,
                        isEndedDate = date == selectedDate.endedDate,
                    )
                }
            }

            // Only chunk 0 is flagged, and WeekContent right-aligns that week.
            Week(isFirstWeekOfTheMonth, daysOfTheWeek)
        }
}
