/*
 * Data-layer holiday; dayOfWeek is its only non-null field.
 */
package com.ralrarix.data.model.schedule

import java.util.Date

data class HolidayData(
    val holidayId: String?,
    val name: String?,
    val date : Date?,
    val dayOfWeek: Int
)
