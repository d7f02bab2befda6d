/*
 * Converts alarms between network response, data record, domain model and stored entity. Java
 * callers see these functions as static members of AlarmDataKt.
 */
@file:JvmName("AlarmDataKt")

package com.ralrarix.data.model.alarm

import com.ralrarix.common.ext.toLocalDateTime
import com.ralrarix.datastore.model.alarm.AlarmEntity
import com.ralrarix.domain.model.alarm.AlarmModel
import com.ralrarix.network.model.response.alarm.AlarmResponse

/**
 * Null title or message becomes an empty string; a null createdDate stays null, otherwise it is
 * parsed with toLocalDateTime.
 */
fun AlarmResponse.toData() =
    AlarmData(
        alarmId = alarmId,
        isSent = isSent,
        title = title.orEmpty(),
        message = message.orEmpty(),
        foodId = foodId,
        createdDate = createdDate?.toLocalDateTime()
    )

fun AlarmData.toModel() =
    AlarmModel(
        alarmId = alarmId,
        isSent = isSent,
        title = title,
        message = message,
        foodId = foodId,
        createdDate= createdDate
    )

fun AlarmModel.toData() =
    AlarmData(
        alarmId = alarmId,
        isSent = isSent,
        title = title,
        message = message,
        foodId = foodId,
        createdDate= createdDate
    )

/**
 * Passes only alarmId, isSent and foodId, so title, message and createdDate are not carried into
 * the entity.
 */
fun AlarmData.toEntity()=
    AlarmEntity(
        alarmId = alarmId,
        isSent = isSent,
        foodId = foodId,
    )
