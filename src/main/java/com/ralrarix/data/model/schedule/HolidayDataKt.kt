/*
 * Maps holidays from a network response or datastore entity into HolidayData, and from HolidayData
 * out to the domain model or an entity. Every field, the date included, is copied without
 * conversion, and there is no request mapper.
 */
@file:JvmName("HolidayDataKt")

package com.ralrarix.data.model.schedule

import com.ralrarix.datastore.model.schedule.HolidayEntity
import com.ralrarix.domain.model.schedule.HolidayModel
import com.ralrarix.network.model.response.schedule.HolidayResponse

/** 휴무설정 - network 영역 데이터 맵퍼**/

fun HolidayResponse.toData() = HolidayData(
    holidayId = holidayId,
    name = name,
    date = date,
    dayOfWeek = dayOfWeek
)

fun HolidayData.toModel() = HolidayModel(
    holidayId = holidayId,
    name = name,
    date = date,
    dayOfWeek = dayOfWeek
)

/** 휴무설정 - datastore 영역 데이터 맵퍼**/

fun HolidayData.toEntity() = HolidayEntity(
    holidayId = holidayId,
    name = name,
    date = date,
    dayOfWeek = dayOfWeek
)

/**
 * Counterpart of toEntity; the four fields map one to one.
 */
fun HolidayEntity.toData() = HolidayData(
    holidayId = holidayId,
    name = name,
    date = date,
    dayOfWeek = dayOfWeek
)
