/*
 * Holds the title and message of a sold-out notification, which arrives nested inside
 * SocketAlarmResponse.
 */
package com.ralrarix.network.model.response.alarm

import com.google.gson.annotations.SerializedName

data class AlarmInfoHolder(
    @SerializedName("soldout_notification_title")
    val soldOutNotificationTitle: String?,
    @SerializedName("soldout_notification_message")
    val soldOutNotificationMessage: String?
)
