/*
 * Pairs two required flags about tomorrow, one for national and one for store holidays.
 */
package com.ralrarix.domain.model.schedule

data class TomorrowHolidayModel(
    val isTomorrowIsNationalHolidayOrNot: Boolean,
    val isTomorrowIsStoreHolidayOrNot: Boolean
)
