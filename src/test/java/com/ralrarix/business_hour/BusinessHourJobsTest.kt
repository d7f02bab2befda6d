/*
 * Runs the business-hour screens under Robolectric against the test server: the loaded list and
 * its save, weekday time ranges, regular holidays and temporary holidays. setUp signs in and puts
 * a known schedule plus public holidays relative to day(). tearDown restores the seeded schedule
 * so no test sees another's changes. Robolectric only records activities started for a result, so
 * each test builds the child screen from the recorded intent and hands its result back through
 * receiveResult.
 */
package com.ralrarix.business_hour

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ralrarix.business_hour.BusinessHourTestSupport.STORE_ID
import com.syledex.passorder_boss.main.MainTestSupport.app
import com.ralrarix.business_hour.BusinessHourTestSupport.click
import com.ralrarix.business_hour.BusinessHourTestSupport.day
import com.ralrarix.business_hour.BusinessHourTestSupport.dialog
import com.ralrarix.business_hour.BusinessHourTestSupport.items
import com.ralrarix.business_hour.BusinessHourTestSupport.press
import com.ralrarix.business_hour.BusinessHourTestSupport.row
import com.ralrarix.business_hour.BusinessHourTestSupport.serverSchedules
import com.ralrarix.business_hour.BusinessHourTestSupport.waitFor
import com.ralrarix.business_hour.model.business.BusinessSelectedHourOrDayUiModel
import com.ralrarix.business_hour.model.business.BusinessSubtitleUiModel
import com.ralrarix.business_hour.model.common.SingleButtonUiModel
import com.ralrarix.business_hour.model.holiday.RegularHolidayUiModel
import com.ralrarix.business_hour.modify.holiday.HolidaySettingActivity
import com.ralrarix.business_hour.modify.hour.HourSettingActivity
import com.ralrarix.common.model.BusinessType
import com.ralrarix.common.model.DayOfWeekType
import com.ralrarix.common.model.HolidayType
import com.ralrarix.ui.dialog.date.DatePickerDialog
import com.savvi.rangedatepicker.CalendarPickerView
import com.syledex.passorder_boss.TestBackend
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.ralrarix.ui.R as UiR

/** The four business-hour jobs, from the screen the settings hub opens, against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class BusinessHourJobsTest {

    @Before
    fun setUp() {
        BusinessHourTestSupport.signIn()
        BusinessHourTestSupport.putKnownSchedule()
        // day(19) is the day before the known temporary holiday, day(20) to day(21). day(-3) lies
        // in the past, so the bulk public-holiday button must skip it.
        TestBackend.server.setPublicHolidays(STORE_ID, mapOf(day(19) to "대체공휴일", day(-3) to "지난 공휴일"))
    }

    @After
    fun tearDown() = BusinessHourTestSupport.restoreSeededSchedule()

    /** Opened as SettingActivity opens it (startActivity(Class)). */
    private fun open(): BusinessHourSettingActivity {
        val activity = Robolectric.buildActivity(
            BusinessHourSettingActivity::class.java, Intent(app, BusinessHourSettingActivity::class.java)
        ).setup().get()
        // Waiting on the weekday row makes every test start from a list already loaded from the
        // server.
        waitFor("the store's hours") { "09:00 ~ 18:00" in titles(activity) }
        return activity
    }

    private fun titles(activity: BusinessHourSettingActivity) =
        items(activity.binding.rcvBusinessHour).filterIsInstance<BusinessSelectedHourOrDayUiModel>().map { it.title }

    private fun viewModel(activity: BusinessHourSettingActivity) =
        ViewModelProvider(activity)[BusinessHourSettingViewModel::class.java]

    /** Presses the modify button of a group's subtitle and returns the screen it starts. */
    private fun modify(activity: BusinessHourSettingActivity, type: BusinessType) {
        // Matches the subtitle row by its group type and clicks its btnModify; the !! fails the
        // test if the row has no such button.
        click(row(activity.binding.rcvBusinessHour) { (it as? BusinessSubtitleUiModel)?.businessHourType == type }.findViewById<View>(R.id.btnModify)!!)
    }

    @Test
    fun hoursAndHolidaysLoadByGroup_bulkPublicHolidays_saveSendsThemBack() {
        val activity = open()
        // take(4) compares only the first four titles, in order; later rows are not checked.
        assertEquals(listOf("09:00 ~ 18:00", "10:00 ~ 16:00", "11:00 ~ 15:00", "매월 2주차 일 요일"), titles(activity).take(4))
        assertEquals(listOf(day(20) to day(21)), viewModel(activity).tempHoliday.map { it.startDate to it.endDate })

        // the holiday the day before the temporary holiday joins it; the past one is skipped
        click(row(activity.binding.rcvBusinessHour) { it is SingleButtonUiModel })
        // Worked: day(19) joins day(20)..day(21) into the single range day(19)..day(21), while
        // day(-3) adds nothing.
        assertEquals(listOf(day(19) to day(21)), viewModel(activity).tempHoliday.map { it.startDate to it.endDate })

        click(activity.binding.btnSave)
        waitFor("the save") { activity.isFinishing }
        assertEquals("영업 시간 업데이트에 성공하였습니다.", ShadowToast.getTextOfLatestToast())
        val server = serverSchedules()
        val hours = server.getAsJsonArray("schedule_list").map { it.asJsonObject }
        // Eight schedule entries come back. Only the five with day_of_week 0 to 4 are checked,
        // each for 09:00 to 18:00.
        assertEquals(8, hours.size)
        assertTrue(hours.filter { it.get("day_of_week").asInt in 0..4 }.all { it.get("start_time").asString == "09:00" && it.get("end_time").asString == "18:00" })
        // single demands exactly one day_off entry with status 2, and startsWith allows a time
        // part after each date.
        val temp = server.getAsJsonArray("day_off_list").map { it.asJsonObject }.single { it.get("status").asInt == 2 }
        assertTrue(temp.get("temp_start_date").asString.startsWith(day(19).toString()))
        assertTrue(temp.get("temp_end_date").asString.startsWith(day(21).toString()))
    }

    @Test
    fun editTimeRanges_refusesAnEndNotAfterTheStart_resultReturnsToTheList() {
        val list = open()
        modify(list, DayOfWeekType.WEEKDAY)
        // Robolectric records the started HourSettingActivity instead of launching it, so the test
        // builds the activity from that intent.
        val request = shadowOf(list).nextStartedActivityForResult.intent
        val hour = Robolectric.buildActivity(HourSettingActivity::class.java, request).setup().get()
        waitFor("the weekday ranges") { items(hour.binding.rcvHour).size == 1 }

        click(hour.binding.btnAdd)
        val picker = dialog(hour, "영업시간 설정")
        fun pick(start: Int, end: Int) {
            picker.requireView().findViewById<NumberPicker>(UiR.id.nbpStartHour)!!.value = start
            picker.requireView().findViewById<NumberPicker>(UiR.id.nbpEndHour)!!.value = end
            press(picker, UiR.id.btnConfirm)
        }
        // Worked: 20 to 19 is refused as ending first and 20 to 20 as equal. 20 to 22 is accepted,
        // which closes the picker and adds a second range.
        pick(20, 19)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "종료 시간을 시작 시간보다 빠르게 설정할 수 없습니다." }
        pick(20, 20)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "시작과 종료를 같은 시간으로 설정할 수 없습니다." }
        pick(20, 22)
        // Either flag counts, since the dismissal may still be in progress or already done.
        assertTrue(picker.isRemoving || !picker.isAdded)
        waitFor("the added range") { items(hour.binding.rcvHour).size == 2 }

        // tap the first range and delete it
        click(row(hour.binding.rcvHour) { true }.findViewById<View>(R.id.layoutBusinessHour)!!)
        // For an existing range, the dialog's cancel button deletes it, as the wait below shows.
        press(dialog(hour, "영업시간 설정"), UiR.id.btnCancel)
        waitFor("the deleted range") { items(hour.binding.rcvHour).size == 1 }
        click(hour.binding.btnSave)
        assertEquals(Activity.RESULT_OK, shadowOf(hour).resultCode)

        // Passes the child's result code and intent to the list as the system would.
        shadowOf(list).receiveResult(request, shadowOf(hour).resultCode, shadowOf(hour).resultIntent)
        waitFor("the new weekday range") { "20:00 ~ 22:00" in titles(list) && "09:00 ~ 18:00" !in titles(list) }
    }

    @Test
    fun regularHolidays_pickWeeksAndDays_deleteEveryWeekAfterTheWarning() {
        val list = open()
        modify(list, HolidayType.REGULAR_HOLIDAY)
        val request = shadowOf(list).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(HolidaySettingActivity::class.java, request).setup().get()
        // The cast requires every row of rcvHoliday to be a RegularHolidayUiModel.
        fun shown() = items(screen.binding.rcvHoliday).map { (it as RegularHolidayUiModel).fullFormat() }
        waitFor("the regular holidays") { shown() == listOf("매월 2주차 일 요일") }

        fun pick(weeks: List<Int>, days: List<Int>) {
            click(screen.binding.btnAdd)
            val picker = dialog(screen, "휴무일 설정")
            val body = picker.requireView()
            // Week n is child n-1 of the week container, so weeks 1 and 3 tap children 0 and 2.
            // Day indexes are used as given, so day 2 taps the third child.
            weeks.forEach { click(body.findViewById<ViewGroup>(R.id.layoutWeekContainer)!!.getChildAt(it - 1)) }
            days.forEach { click(body.findViewById<ViewGroup>(R.id.layoutDayContainer)!!.getChildAt(it)) }
            press(picker, UiR.id.btnConfirm)
        }
        pick(listOf(1, 3), listOf(2))
        waitFor("weeks 1 and 3") { shown() == listOf("매월 1주차 수 요일", "매월 2주차 일 요일", "매월 3주차 수 요일") }
        // All five weeks of one day become a single every-week row, which is listed before the
        // monthly ones.
        pick(listOf(1, 2, 3, 4, 5), listOf(0))
        waitFor("every Monday") { shown() == listOf("매주 월요일", "매월 1주차 수 요일", "매월 2주차 일 요일", "매월 3주차 수 요일") }

        // The first row is now the every-week holiday, so its delete opens the warning, whose text
        // formats the day into both placeholders.
        click(row(screen.binding.rcvHoliday) { true }.findViewById<View>(R.id.btnDelete)!!)
        val warning = dialog(screen, "warning")
        assertEquals(
            screen.getString(R.string.warning_delete_every_week_holiday, "월요일", "월요일"),
            warning.requireView().findViewById<TextView>(R.id.txtWarningDesc)!!.text.toString()
        )
        press(warning, UiR.id.btnConfirm)
        waitFor("every Monday deleted") { shown().size == 3 }
        // The first row is then the week-1 holiday, which is deleted without a warning.
        click(row(screen.binding.rcvHoliday) { true }.findViewById<View>(R.id.btnDelete)!!)
        waitFor("week 1 deleted") { shown() == listOf("매월 2주차 일 요일", "매월 3주차 수 요일") }

        click(screen.binding.btnSave)
        // Hands the holiday screen's result to the list so the list reloads it into its titles.
        shadowOf(list).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        waitFor("the holidays back in the list") { "매월 3주차 수 요일" in titles(list) }
    }

    @Test
    fun temporaryHolidays_pastDaysRefused_rangesMergeAndSplit() {
        val list = open()
        modify(list, HolidayType.TEMP_HOLIDAY)
        // Temporary holidays are picked in a dialog on the list itself, so no activity result is
        // involved.
        val picker = dialog(list, "holidayPicker") as DatePickerDialog
        val calendar = picker.requireView().findViewById<CalendarPickerView>(UiR.id.datePicker)!!
        // Worked: day(-1) is refused; 3, 5 and 4 are selected; 19 is selected; the second tap on 4
        // clears it. That leaves 3, 5 and 19, and 19 then merges with day(20)..day(21).
        listOf(day(-1), day(3), day(5), day(4), day(19), day(4)).forEach { tap(calendar, it) }
        assertTrue(day(-1).toDate() !in calendar.selectedDates)
        press(picker, UiR.id.btnConfirm)

        assertEquals(
            listOf(day(3) to day(3), day(5) to day(5), day(19) to day(21)),
            viewModel(list).tempHoliday.map { it.startDate to it.endDate }
        )
    }

    /** Taps a day cell of the picker (a month is a list row: title, weekday header, then weeks). */
    private fun tap(calendar: CalendarPickerView, date: LocalDate) {
        // Assumes the picker's first month is the one holding today minus 180 days. The adapter
        // position of date's month is the count of whole months from that month's first day.
        val first = LocalDate.now().minusDays(180).withDayOfMonth(1)
        val month = calendar.adapter.getView(ChronoUnit.MONTHS.between(first, date.withDayOfMonth(1)).toInt(), null, calendar) as ViewGroup
        // Children 0 and 1 are the title and weekday header, so weeks start at 2; the first cell
        // showing date's day number is tapped.
        val cell = (2 until month.childCount).map { month.getChildAt(it) as ViewGroup }
            .flatMap { week -> (0 until week.childCount).map { week.getChildAt(it) as TextView } }
            .first { it.text.toString() == date.dayOfMonth.toString() }
        cell.performClick()
        BusinessHourTestSupport.idle(50)
    }

    /**
     * Uses the start of the day in the system zone, the form checked against
     * calendar.selectedDates.
     */
    private fun LocalDate.toDate() = java.util.Date.from(atStartOfDay(java.time.ZoneId.systemDefault()).toInstant())
}
