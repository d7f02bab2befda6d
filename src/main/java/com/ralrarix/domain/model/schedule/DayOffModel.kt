package com.ralrarix.domain.model.schedule

import java.time.LocalDate

data class DayOffModel(
    val dayOffId: String? = null,
    val name: String? = null,
    val status: Int? = null,
    val week: Int? = null,
    val dayOfWeek: Int? = null,
    val tempStartDate: LocalDate? = null,
    val tempEndDate: LocalDate? = null,
) {
    // A week value of -1 marks a day off that repeats every week.
    val isEveryWeekDayOff: Boolean = this.week == -1

    /**
     * Both ends of the range are inclusive, so a range from the 3rd to the 5th contains the 5th.
     */
    operator fun contains(date: LocalDate?): Boolean {
        // A null date, or a missing start or end, is never inside the range.
        date ?: return false
        tempStartDate ?: return false
        tempEndDate ?: return false

        return date >= tempStartDate && date <= tempEndDate
    }
}

// A day off without a complete date range is treated as already passed.
fun DayOffModel.isAlreadyPass(): Boolean {
    tempStartDate ?: return true
    tempEndDate ?: return true

    // Passed only once both ends fall before today, so a range ending today still counts as
    // current.
    return tempStartDate < LocalDate.now() && tempEndDate < LocalDate.now()
}
