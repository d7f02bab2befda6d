/*
 * Holds one day-off record; every field, including both temporary dates, may be null.
 */
package com.ralrarix.datastore.model.schedule

import java.util.Date

data class DayOffEntity (
    val dayOffId: String?,
    val name: String?,
    val status: Int?,
    val week: Int?,
    val dayOfWeek: Int?,
    val tempStartDate: Date?,
    val tempEndDate: Date?
        )
