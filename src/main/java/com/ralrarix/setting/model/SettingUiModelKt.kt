/*
 * Converts settings between the domain SettingModel and SettingUiModel in both directions by
 * copying each of the ten fields by name, with no defaults or value checks.
 */
@file:JvmName("SettingUiModelKt")

package com.ralrarix.setting.model

import com.ralrarix.domain.model.setting.SettingModel

/**
 * A field added to both models must be added here and in toModel, or it will not be carried
 * across.
 */
fun SettingModel.toUiModel() = SettingUiModel(
    isOrderSoundAlarm = isOrderSoundAlarm,
    isOrderPushAlarm = isOrderPushAlarm,
    isAutoOrderAccept = isAutoOrderAccept,
    isAutoPickup = isAutoPickup,
    showOrderDetail = showOrderDetail,
    orderVolume = orderVolume,
    isStartWithBoot = isStartWithBoot,
    activeCollect = activeCollect,
    isIconVisible = isIconVisible,
    iconSize = iconSize
)

fun SettingUiModel.toModel() = SettingModel(
    isOrderSoundAlarm = isOrderSoundAlarm,
    isOrderPushAlarm = isOrderPushAlarm,
    isAutoOrderAccept = isAutoOrderAccept,
    isAutoPickup = isAutoPickup,
    showOrderDetail = showOrderDetail,
    orderVolume = orderVolume,
    isStartWithBoot = isStartWithBoot,
    activeCollect = activeCollect,
    isIconVisible = isIconVisible,
    iconSize = iconSize
)
