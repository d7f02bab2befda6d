/*
 * Converts day-off settings between network, domain and datastore shapes, always passing through
 * DayOffData. Only the two temporary dates change form: they become LocalDate on the way in and
 * leave through fullFormat or toDate, while the other five fields copy across unchanged. Each date
 * conversion uses a safe call, so a missing date stays null instead of failing.
 */
@file:JvmName("DayOffDataKt")

package com.ralrarix.data.model.schedule

import com.ralrarix.common.ext.fullFormat
import com.ralrarix.common.ext.toDate
import com.ralrarix.common.ext.toLocalDate
import com.ralrarix.datastore.model.schedule.DayOffEntity
import com.ralrarix.domain.model.schedule.DayOffModel
import com.ralrarix.network.model.request.schedule.DayOffRequest
import com.ralrarix.network.model.response.schedule.DayOffResponse

/** 휴무설정 - network 영역 데이터 맵퍼**/

fun DayOffResponse.toData() = DayOffData(
    dayOffId = dayOffId,
    name = name,
    status = status,
    week = week,
    dayOfWeek = dayOfWeek,
    tempStartDate = tempStartDate?.toLocalDate(),
    tempEndDate = tempEndDate?.toLocalDate()
)

/**
 * A null date gives a null request field; otherwise fullFormat renders the date with "-" passed
 * in.
 */
fun DayOffData.toRequest() = DayOffRequest(
    dayOffId = dayOffId,
    name = name,
    status = status,
    week = week,
    dayOfWeek = dayOfWeek,
    tempStartDate = tempStartDate?.fullFormat("-"),
    tempEndDate = tempEndDate?.fullFormat("-")
)

fun DayOffData.toModel() = DayOffModel(
    dayOffId = dayOffId,
    name = name,
    status = status,
    week = week,
    dayOfWeek = dayOfWeek,
    tempStartDate = tempStartDate,
    tempEndDate = tempEndDate
)

/**
 * Model and data both hold LocalDate, so this and toModel copy every field as is.
 */
fun DayOffModel.toData() = DayOffData(
    dayOffId = dayOffId,
    name = name,
    status = status,
    week = week,
    dayOfWeek = dayOfWeek,
    tempStartDate = tempStartDate,
    tempEndDate = tempEndDate
)

/** 휴무설정 - datastore 영역 데이터 맵퍼**/

fun DayOffData.toEntity() = DayOffEntity(
    dayOffId = dayOffId,
    name = name,
    status = status,
    week = week,
    dayOfWeek = dayOfWeek,
    tempStartDate = tempStartDate?.toDate(),
    tempEndDate = tempEndDate?.toDate()
)

/**
 * Mirror of toEntity: stored dates come back as LocalDate, and null stays null.
 */
fun DayOffEntity.toData() = DayOffData(
    dayOffId = dayOffId,
    name = name,
    status = status,
    week = week,
    dayOfWeek = dayOfWeek,
    tempStartDate = tempStartDate?.toLocalDate(),
    tempEndDate = tempEndDate?.toLocalDate()
)
