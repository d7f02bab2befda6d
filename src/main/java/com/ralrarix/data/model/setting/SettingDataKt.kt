/*
 * Maps the general settings between the datastore entity, the data class and the domain model,
 * each function copying all ten fields by name with no conversion. Entity to model goes through
 * toData and then toModel; model to entity goes through toData and then toEntity. Because every
 * argument is named, reordering constructor parameters needs no change here. A field added without
 * a default must be passed in all four builders, or they stop compiling.
 */
@file:JvmName("SettingDataKt")

package com.ralrarix.data.model.setting

import com.ralrarix.datastore.model.setting.SettingEntity
import com.ralrarix.domain.model.setting.SettingModel

/**
 * Volume and icon size are not clamped here, so out-of-range stored values reach the data class as
 * they are.
 */
fun SettingEntity.toData(): SettingData = SettingData(
    isOrderSoundAlarm = isOrderSoundAlarm,
    isOrderPushAlarm = isOrderPushAlarm,
    isAutoOrderAccept = isAutoOrderAccept,
    isAutoPickup = isAutoPickup,
    showOrderDetail = showOrderDetail,
    orderVolume = orderVolume,
    isStartWithBoot = isStartWithBoot,
    activeCollect = activeCollect,
    isIconVisible = isIconVisible,
    iconSize = iconSize,
)

fun SettingData.toEntity(): SettingEntity = SettingEntity(
    isOrderSoundAlarm = isOrderSoundAlarm,
    isOrderPushAlarm = isOrderPushAlarm,
    isAutoOrderAccept = isAutoOrderAccept,
    isAutoPickup = isAutoPickup,
    showOrderDetail = showOrderDetail,
    orderVolume = orderVolume,
    isStartWithBoot = isStartWithBoot,
    activeCollect = activeCollect,
    isIconVisible = isIconVisible,
    iconSize = iconSize,
)

/**
 * Mirrors toEntity field for field; keep both in step when adding a setting.
 */
fun SettingData.toModel(): SettingModel = SettingModel(
    isOrderSoundAlarm = isOrderSoundAlarm,
    isOrderPushAlarm = isOrderPushAlarm,
    isAutoOrderAccept = isAutoOrderAccept,
    isAutoPickup = isAutoPickup,
    showOrderDetail = showOrderDetail,
    orderVolume = orderVolume,
    isStartWithBoot = isStartWithBoot,
    activeCollect = activeCollect,
    isIconVisible = isIconVisible,
    iconSize = iconSize,
)

fun SettingModel.toData(): SettingData = SettingData(
    isOrderSoundAlarm = isOrderSoundAlarm,
    isOrderPushAlarm = isOrderPushAlarm,
    isAutoOrderAccept = isAutoOrderAccept,
    isAutoPickup = isAutoPickup,
    showOrderDetail = showOrderDetail,
    orderVolume = orderVolume,
    isStartWithBoot = isStartWithBoot,
    activeCollect = activeCollect,
    isIconVisible = isIconVisible,
    iconSize = iconSize,
)
