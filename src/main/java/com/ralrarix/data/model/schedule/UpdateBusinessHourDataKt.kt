/*
 * Carries a business-hour update from the network response to the data form and then to the domain
 * model, copying the holiday flag and converting the list elements one by one.
 */
@file:JvmName("UpdateBusinessHourDataKt")

package com.ralrarix.data.model.schedule

import com.ralrarix.domain.model.schedule.UpdateBusinessHourModel
import com.ralrarix.network.model.response.schedule.UpdateBusinessHourResponse

/**
 * A null list stays null, an empty list stays empty, and element order is kept.
 */
fun UpdateBusinessHourResponse.toData() = UpdateBusinessHourData(
    isHolidayOn = this.isHolidayOn,
    updatedDayOff = this.updatedDayOff?.map { it.toData() },
    updatedSchedule = this.updatedSchedule?.map { it.toData() },
)

fun UpdateBusinessHourData.toModel() = UpdateBusinessHourModel(
    isHolidayOn = this.isHolidayOn,
    updatedDayOff = this.updatedDayOff?.map { it.toModel() },
    updatedSchedule = this.updatedSchedule?.map { it.toModel() },
)
