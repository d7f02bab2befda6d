/*
 * Holds the alarm, order-handling, startup and icon preferences: eight on/off flags plus a volume
 * and an icon size.
 */
package com.ralrarix.data.model.setting

data class SettingData(
    val isOrderSoundAlarm: Boolean,
    val isOrderPushAlarm: Boolean,
    val isAutoOrderAccept: Boolean,
    val isAutoPickup: Boolean,
    val showOrderDetail: Boolean,
    val orderVolume: Int,
    val isStartWithBoot: Boolean,
    val activeCollect: Boolean,
    val isIconVisible: Boolean,
    val iconSize: Int,
)
