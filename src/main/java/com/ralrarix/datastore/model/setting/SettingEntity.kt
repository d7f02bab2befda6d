/*
 * Immutable value holder for eight boolean switches and two integers; copy() changes single fields
 * while keeping the rest.
 */
package com.ralrarix.datastore.model.setting

data class SettingEntity(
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
