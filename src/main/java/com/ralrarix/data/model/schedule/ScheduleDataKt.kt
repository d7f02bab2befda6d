/*
 * Converts schedule entries between network, domain and datastore shapes through ScheduleData,
 * copying all four fields without conversion, so start and end times stay strings throughout.
 * Outgoing network data reuses the response type instead of a separate request class.
 */
@file:JvmName("ScheduleDataKt")

package com.ralrarix.data.model.schedule

import com.ralrarix.datastore.model.schedule.ScheduleEntity
import com.ralrarix.domain.model.schedule.ScheduleModel
import com.ralrarix.network.model.response.schedule.ScheduleResponse

/** 스케줄 - network 영역 데이터 맵퍼**/

fun ScheduleResponse.toData() = ScheduleData(
    identifier = identifier,
    dayOfWeek = dayOfWeek,
    startTime = startTime,
    endTime = endTime
)

/**
 * Builds a ScheduleResponse, the same type toData reads, so a value sent out can be read back by
 * toData field for field.
 */
fun ScheduleData.toRequest() = ScheduleResponse(
    identifier = identifier,
    dayOfWeek = dayOfWeek,
    startTime = startTime,
    endTime = endTime
)

fun ScheduleData.toModel() = ScheduleModel(
    identifier = identifier,
    dayOfWeek = dayOfWeek,
    startTime = startTime,
    endTime = endTime
)

fun ScheduleModel.toData() = ScheduleData(
    identifier = identifier,
    dayOfWeek = dayOfWeek,
    startTime = startTime,
    endTime = endTime
)



/** 스케줄 - datastore 영역 데이터 맵퍼**/

fun ScheduleData.toEntity() = ScheduleEntity(
    identifier = identifier,
    dayOfWeek = dayOfWeek,
    startTime = startTime,
    endTime = endTime
)

fun ScheduleEntity.toData() = ScheduleData(
    identifier = identifier,
    dayOfWeek = dayOfWeek,
    startTime = startTime,
    endTime = endTime
)
