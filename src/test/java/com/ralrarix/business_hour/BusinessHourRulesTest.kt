/*
 * Checks the business-hour rules directly on the view models and on the holiday merge, with no
 * screen involved. HourSettingViewModel refuses bad or overlapping hour ranges.
 * DatePickerViewModel adds and removes picked days inside ranges. batchPublicHoliday folds public
 * holidays into temporary holiday ranges, and HolidaySettingViewModel folds weekly holidays
 * together. Each view model starts from a SavedStateHandle holding keyed starting values, so no UI
 * is needed to set its state. Dates are counted from LocalDate.now(), so the expectations hold
 * whatever day the run happens on.
 */
package com.ralrarix.business_hour

import androidx.lifecycle.SavedStateHandle
import com.ralrarix.business_hour.model.holiday.PublicHolidayUiModel
import com.ralrarix.business_hour.model.holiday.RegularHolidayUiModel
import com.ralrarix.business_hour.model.holiday.TempHolidayUiModel
import com.ralrarix.business_hour.model.holiday.batchPublicHoliday
import com.ralrarix.business_hour.model.hour.BusinessHourUiModel
import com.ralrarix.business_hour.modify.holiday.HolidaySettingViewModel
import com.ralrarix.business_hour.modify.hour.HourSettingViewModel
import com.ralrarix.common.model.DayOfWeekType.FRIDAY
import com.ralrarix.common.model.DayOfWeekType.MONDAY
import com.ralrarix.common.model.DayOfWeekType.TUESDAY
import com.ralrarix.common.model.TimeUnit
import com.ralrarix.ui.dialog.date.DatePickerDialog
import com.ralrarix.ui.dialog.date.DatePickerViewModel
import com.ralrarix.ui.model.DateRange
import com.ralrarix.ui.model.TimeRange
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the business-hour jobs rest on: hour validation, date-range merging and splitting, holiday merging. */
@RunWith(RobolectricTestRunner::class)
class BusinessHourRulesTest {

    /**
     * Builds a TimeRange from hour and minute pairs; hour 24 is passed through as given, so 24:00
     * can mark the end of the day, as the accepted range(12, 0, 24, 0) below shows.
     */
    private fun range(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) =
        TimeRange(TimeUnit(startHour, startMinute), TimeUnit(endHour, endMinute))

    /**
     * Days are counted from today, so day(0) is today and day(-1) is yesterday.
     */
    private fun day(plus: Long): LocalDate = LocalDate.now().plusDays(plus)

    @Test
    fun hourRanges_refusedAtTheDayEdges_whenEmptyOrInverted_andWhenOverlapping() {
        // The instance is kept because the later edit passes it as the range being replaced.
        val nineToNoon = BusinessHourUiModel(dayOfWeek = MONDAY, timeRange = range(9, 0, 12, 0))
        val viewModel = HourSettingViewModel(SavedStateHandle(mapOf("dayOfWeek" to MONDAY, "business_hours" to listOf(nineToNoon))))

        // Each of these must be refused: starting at 24:00, ending at 0:00 before its start,
        // running past 24:00, empty (13:00-13:00), inverted (14:30 to 13:00), and 11:00-13:00,
        // which overlaps the seeded 9:00-12:00.
        listOf(range(24, 0, 24, 30), range(10, 0, 0, 0), range(23, 0, 24, 30), range(13, 0, 13, 0), range(14, 30, 13, 0), range(11, 0, 13, 0))
            .forEach { assertFalse("$it accepted", viewModel.setSelectedTime(null, it)) }
        // The refusals leave the list untouched, so only the seeded range remains.
        assertEquals(listOf(range(9, 0, 12, 0)), viewModel.selectedBusinessHour.value.map { it.timeRange })

        // touching ranges do not overlap; an edited range is not compared with its old self
        assertTrue(viewModel.setSelectedTime(null, range(12, 0, 24, 0)))
        // Because nineToNoon is passed as the old range, 8:30-12:00 is compared only with
        // 12:00-24:00 and passes.
        assertTrue(viewModel.setSelectedTime(nineToNoon, range(8, 30, 12, 0)))
        // The list holds the edited range and the added one, in this order.
        assertEquals(listOf(range(8, 30, 12, 0), range(12, 0, 24, 0)), viewModel.selectedBusinessHour.value.map { it.timeRange })
    }

    @Test
    fun pickedDates_todayCounts_removingAnEndDayTrimsItsRange() {
        // Seeds one picked range running from day +10 to +14.
        val viewModel = DatePickerViewModel(SavedStateHandle(mapOf(DatePickerDialog.SELECTED_DATE_RANGE_ARG to listOf(DateRange(day(10), day(14))))))
        // Yesterday is refused and today is accepted, so past days cannot be picked but the
        // current one can.
        assertFalse(viewModel.addDate(day(-1)))
        assertTrue(viewModel.addDate(day(0)))
        // Removing the range's first and last days shrinks it to +11..+13 rather than splitting
        // it; removing today drops the one-day pick added above.
        viewModel.removeDate(day(10))
        viewModel.removeDate(day(14))
        viewModel.removeDate(day(0))
        assertEquals(listOf(DateRange(day(11), day(13))), viewModel.selectedDateRange)
    }

    @Test
    fun bulkPublicHolidays_fillAOneDayGap_extendARangeEnd_skipCoveredDays_standAlone() {
        // Each public holiday is named after its offset, so the merged name set shows which
        // holidays joined a range.
        fun holiday(plus: Long) = PublicHolidayUiModel(null, "공휴일$plus", day(plus), null)
        // The temporary holidays are +1..+2, +4..+5 and the single day +10.
        val temp = listOf(day(1) to day(2), day(4) to day(5), day(10) to day(10))
            .map { TempHolidayUiModel.getInstance(it.first, it.second, null) }

        // Holiday +3 fills the gap between +2 and +4 and joins them into +1..+5. Holiday +5 is
        // already covered, so it adds no range, though its name still joins. Holiday +11 extends
        // +10 to +11, and +30 touches nothing, so it becomes its own range.
        val merged = temp.batchPublicHoliday(listOf(holiday(3), holiday(11), holiday(5), holiday(30)))

        assertEquals(
            setOf(day(1) to day(5), day(10) to day(11), day(30) to day(30)),
            merged.map { it.startDate to it.endDate }.toSet()
        )
        // The joined range carries the names of both holidays that fell inside it, as a set.
        assertEquals(setOf("공휴일3", "공휴일5"), merged.first { it.startDate == day(1) }.name)
    }

    @Test
    fun regularHolidays_aDayInAllFiveWeeksBecomesEveryWeek_everyWeekTakesTheDayOutOfSingleWeeks() {
        // Starts with a single weekly holiday covering week 2, Monday and Friday.
        val viewModel = HolidaySettingViewModel(SavedStateHandle(mapOf(
            "holidays" to listOf(RegularHolidayUiModel(week = 2, dayOfWeek = setOf(MONDAY, FRIDAY)))
        )))
        (1..5).forEach { viewModel.addHoliday(listOf(RegularHolidayUiModel(week = it, dayOfWeek = setOf(TUESDAY)))) }
        // Five weeks of Tuesday collapse into one every-week Tuesday entry, listed before the
        // week-2 entry.
        assertEquals(listOf("매주 화요일", "매월 2주차 월,금 요일"), viewModel.selectedHolidays.value.map { it.fullFormat() })

        // Here week = -1 means every week, as the expected labels show: an every-week Monday entry
        // is added, and Monday leaves the week-2 entry, which keeps only Friday.
        viewModel.addHoliday(listOf(RegularHolidayUiModel(week = -1, dayOfWeek = setOf(MONDAY))))
        assertEquals(listOf("매주 월요일", "매주 화요일", "매월 2주차 금 요일"), viewModel.selectedHolidays.value.map { it.fullFormat() })
    }
}
