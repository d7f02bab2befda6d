/*
 * Two flags saying whether tomorrow is a national holiday and whether it is a store holiday.
 */
package com.ralrarix.data.model.schedule

data class TomorrowHolidayData(
    val isTomorrowIsNationalHolidayOrNot: Boolean,
    val isTomorrowIsStoreHolidayOrNot: Boolean
)
