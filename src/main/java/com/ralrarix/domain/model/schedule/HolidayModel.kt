/*
 * Holds one holiday entry; every field except dayOfWeek may be null.
 */
package com.ralrarix.domain.model.schedule

import java.util.Date

data class HolidayModel(
    val holidayId: String?,
    val name: String?,
    val date: Date?,
    val dayOfWeek: Int
)
