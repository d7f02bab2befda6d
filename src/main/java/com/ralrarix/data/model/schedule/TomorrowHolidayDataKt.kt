/*
 * Copies both tomorrow-holiday flags into the domain model unchanged; no other direction or layer
 * is mapped here.
 */
@file:JvmName("TomorrowHolidayDataKt")

package com.ralrarix.data.model.schedule

import com.ralrarix.domain.model.schedule.TomorrowHolidayModel

fun TomorrowHolidayData.toModel() = TomorrowHolidayModel(
    isTomorrowIsNationalHolidayOrNot = isTomorrowIsNationalHolidayOrNot,
    isTomorrowIsStoreHolidayOrNot = isTomorrowIsStoreHolidayOrNot
)
