/*
 * Shared helpers for driving the business-hour screens. Sign-in goes through MainTestSupport, and
 * the other helpers run Robolectric's main looper, reach RecyclerView rows and find dialog
 * fragments by tag. Schedules are written through the app's ScheduleRepository, taken from the
 * dependency graph, and read back from the test server's JSON data under STORE_ID.
 * putKnownSchedule sets a fixed schedule for assertions. Calling restoreSeededSchedule afterwards
 * returns the server to its seeded hours, day-offs and public holidays.
 */
package com.ralrarix.business_hour

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ralrarix.domain.model.schedule.DayOffModel
import com.ralrarix.domain.model.schedule.ScheduleModel
import com.ralrarix.domain.repository.ScheduleRepository
import com.syledex.passorder_boss.TestBackend
import com.syledex.passorder_boss.main.MainTestSupport
import com.syledex.passorder_boss.main.MainTestSupport.call
import com.syledex.passorder_boss.main.MainTestSupport.fromGraph
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Signs the seeded owner in through the app's LoginUseCase and drives the screens (the story and
 * alarm tests use it too).
 */
object BusinessHourTestSupport {
    /**
     * Used as the key under the server's schedules object and for the store's public holidays.
     */
    const val STORE_ID = "s1000000-0000-4000-8000-000000000001"

    /**
     * Signs the seeded owner in through the app's LoginUseCase, as the main screen's tests do.
     */
    fun signIn() = MainTestSupport.signIn()

    /**
     * Polls the condition, advancing the main looper's clock 50 ms between checks so posted work
     * runs, then sleeping 10 ms of real time so background threads can progress. It fails once
     * timeoutMs of wall time has passed and names the latest toast, which helps show why.
     */
    fun waitFor(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
            idle(50)
            Thread.sleep(10)
        }
    }

    /**
     * Advances the paused main looper's clock by ms and runs everything that falls due in that
     * span.
     */
    fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Fails instead of carrying on when performClick reports that no click listener ran, then lets
     * posted work run.
     */
    fun click(view: View) {
        if (!view.performClick()) fail("$view is not clickable")
        idle()
    }

    /**
     * The adapter is cast to ListAdapter; currentList is the list last submitted to it.
     */
    fun items(list: RecyclerView): List<Any?> = (list.adapter as ListAdapter<*, *>).currentList

    /** The row of the first item that matches, scrolled into view and laid out. */
    fun row(list: RecyclerView, match: (Any?) -> Boolean): View {
        // indexOfFirst gives -1 when nothing matches, and that case fails with the current items
        // listed.
        val position = items(list).indexOfFirst(match)
        if (position < 0) fail("no such row in ${items(list)}")
        // A view holder exists only once the list has been measured and laid out at the scrolled
        // position, so layout runs before the lookup.
        list.scrollToPosition(position)
        layout(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun layout(list: RecyclerView) {
        // A fixed exact size of 1080 by 1920 gives the list room to lay out rows, since no real
        // window measures it here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * Throws when the tag is absent rather than returning null, unlike the login helper of the
     * same name.
     */
    fun dialog(activity: FragmentActivity, tag: String): DialogFragment =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment? ?: throw AssertionError("no dialog $tag")

    /**
     * Clicks the view with this id inside the dialog's own view, which must already be created.
     */
    fun press(dialog: DialogFragment, id: Int) = click(dialog.requireView().findViewById<View>(id)!!)

    /**
     * Counted from today, like the helper of the same name in the rules checks.
     */
    fun day(plus: Long): LocalDate = LocalDate.now().plusDays(plus)

    /** The store's schedules as the server holds them now. */
    fun serverSchedules(): JsonObject = TestBackend.server.data().getAsJsonObject("schedules").getAsJsonObject(STORE_ID)

    /**
     * Writes through the repository taken from the app's graph; getOrThrow rethrows any failure
     * from call's result, so a failed write stops the run.
     */
    fun putSchedules(schedules: List<ScheduleModel>, dayOffs: List<DayOffModel>) {
        call { fromGraph(ScheduleRepository::class.java).putSchedules(schedules, dayOffs, false) }.getOrThrow()
    }

    /**
     * Builds one ScheduleModel per day number in the range. Per putKnownSchedule's comment, 0..4
     * are weekdays, 5..6 the weekend and -1 holidays.
     */
    fun hours(days: IntRange, start: String, end: String) = days.map { ScheduleModel(dayOfWeek = it, startTime = start, endTime = end) }

    /** Weekdays 09:00-18:00, the weekend 10:00-16:00, holidays 11:00-15:00; off every 2nd Sunday and on days +20 to +21. */
    fun putKnownSchedule() = putSchedules(
        hours(0..4, "09:00", "18:00") + hours(5..6, "10:00", "16:00") + hours(-1..-1, "11:00", "15:00"),
        listOf(
            DayOffModel(status = 1, week = 2, dayOfWeek = 6),
            DayOffModel(status = 2, week = -1, dayOfWeek = -1, tempStartDate = day(20), tempEndDate = day(21)),
        )
    )

    /** Puts the seeded hours and day-offs back. */
    fun restoreSeededSchedule() {
        // The seeded values are days 0-3 at 08:00-22:00, day 4 at 08:00-00:00, day 5 at
        // 10:00-20:00, day 6 at 10:00-18:00 and holidays at 11:00-17:00. There is also a status-1
        // day-off in week 2 on day 6 and a status-2 day-off from day +20 to +22.
        putSchedules(
            hours(0..3, "08:00", "22:00") + hours(4..4, "08:00", "00:00") + hours(5..5, "10:00", "20:00") +
                hours(6..6, "10:00", "18:00") + hours(-1..-1, "11:00", "17:00"),
            listOf(
                DayOffModel(name = "정기 휴무", status = 1, week = 2, dayOfWeek = 6),
                DayOffModel(name = "여름 휴가", status = 2, week = -1, dayOfWeek = -1, tempStartDate = day(20), tempEndDate = day(22)),
            )
        )
        // Public holidays are set on the server apart from the schedules, so they are reset with
        // their own call; day +10 gets one.
        TestBackend.server.setPublicHolidays(STORE_ID, mapOf(day(10) to "공휴일"))
    }
}
