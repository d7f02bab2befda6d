/*
 * Holds one holiday; dayOfWeek is required, other fields may be null.
 */
package com.ralrarix.datastore.model.schedule

import java.util.Date

data class HolidayEntity (
    val holidayId: String?,
    val name: String?,
    val date: Date?,
    val dayOfWeek: Int
        )
