/*
 * Holds the ten setting values and mirrors SettingModel field for field, with no range checks on
 * orderVolume or iconSize.
 */
package com.ralrarix.setting.model

data class SettingUiModel(
    val isOrderSoundAlarm: Boolean,
    val isOrderPushAlarm: Boolean,
    val isAutoOrderAccept: Boolean,
    val isAutoPickup: Boolean,
    val showOrderDetail: Boolean,
    val orderVolume: Int,
    val isStartWithBoot: Boolean,
    val activeCollect: Boolean,
    val isIconVisible: Boolean,
    val iconSize: Int
)
