/*
 * Data-layer day-off setting; every field is nullable, including the temporary start and end
 * dates.
 */
package com.ralrarix.data.model.schedule

import java.time.LocalDate

data class DayOffData(
    val dayOffId: String?,
    val name: String?,
    val status: Int?,
    val week: Int?,
    val dayOfWeek: Int?,
    val tempStartDate: LocalDate?,
    val tempEndDate: LocalDate?
)
