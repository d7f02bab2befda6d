/*
 * Converts business hours between the network response, the data class, the domain model and the
 * stored entity. Each function copies the two flags and maps every list item through its own
 * converter, so a null list stays null and an empty list stays empty.
 */
package com.ralrarix.data.model.schedule

import com.ralrarix.datastore.model.schedule.BusinessHourEntity
import com.ralrarix.domain.model.schedule.BusinessHourModel
import com.ralrarix.network.model.response.schedule.BusinessHourResponse

/**
 * The response has no chef manager flag, so the caller supplies it.
 */
fun BusinessHourResponse.toData(isChefManager: Boolean): BusinessHourData =
    BusinessHourData(
        isChefManager,
        isHoliday,
        schedules?.map { it.toData() },
        dayOff?.map { it.toData() },
        holidays?.map { it.toData() },
    )

/**
 * Arguments are positional, so their order must match the constructor's parameter order.
 */
fun BusinessHourData.toModel(): BusinessHourModel =
    BusinessHourModel(
        isChefManager,
        isHoliday,
        schedules?.map { it.toModel() },
        dayOff?.map { it.toModel() },
        holidays?.map { it.toModel() },
    )

fun BusinessHourData.toEntity(): BusinessHourEntity =
    BusinessHourEntity(
        isChefManager,
        isHoliday,
        schedules?.map { it.toEntity() },
        dayOff?.map { it.toEntity() },
        holidays?.map { it.toEntity() },
    )

fun BusinessHourEntity.toData(): BusinessHourData =
    BusinessHourData(
        isChefManager,
        isHoliday,
        schedules?.map { it.toData() },
        dayOff?.map { it.toData() },
        holidays?.map { it.toData() },
    )
