package com.ralrarix.domain.model.setting

/**
 * No range is enforced here on orderVolume or iconSize, so any Int can be stored.
 */
data class SettingModel(
    val isOrderSoundAlarm: Boolean,
    val isOrderPushAlarm: Boolean,
    val isAutoOrderAccept: Boolean,
    val isAutoPickup: Boolean, // 자동 픽업 여부
    val showOrderDetail: Boolean, // 주문 상세 보기 여부
    val orderVolume: Int, // 주문 알람 볼륨
    val isStartWithBoot: Boolean, // 부팅 시 앱 시작 여부
    val activeCollect: Boolean, // 수집 활성화 여부
    val isIconVisible: Boolean, // 아이콘 표시 여부
    val iconSize: Int, // 아이콘 사이즈
)
