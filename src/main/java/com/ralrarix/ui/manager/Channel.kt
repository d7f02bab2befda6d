/*
 * Pairs each notification channel's ID with the user-visible name it is registered under.
 */
package com.ralrarix.ui.manager

/**
 * 채널 정보
 */
enum class Channel(val channelId: String, val channelName: String) {
    SYSTEM_CHANNEL("passorder", "시스템 알림"),
    NORMAL_CHANNEL("PassOrder", "패스오더"),
    TAKE_IN_CHANNEL("passorder_takein", "먹고가요 알림"),
    TAKE_OUT_CHANNEL("passorder_takeout", "가져가요 알림"),
}
