/*
 * Maps one alarm record from JSON into Kotlin properties; every field is nullable, so a key
 * missing from the payload is read as null, and Gson parses created_date into a Date with its
 * configured date format.
 */
package com.ralrarix.network.model.response.alarm

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AlarmResponse(
    @SerializedName("identifier")
    val alarmId: String?,
    @SerializedName("created_date")
    val createdDate: Date?,
    @SerializedName("food_identifier")
    val foodId: String?,
    @SerializedName("is_sent")
    val isSent: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("notification_kind")
    val notificationKind: Int?,
    @SerializedName("store_identifier")
    val storeId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("user_identifier")
    val userId: String?
)
