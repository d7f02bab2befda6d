/*
 * Gson model for one event host entry, mapping snake_case JSON keys onto Kotlin property names.
 */
package com.ralrarix.network.model.response.event

import com.google.gson.annotations.SerializedName

data class EventHostResponseItem(
    @SerializedName("identifier")
    val eventHostId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("ticket_manual_print_floating_visibility_type")
    val passttoVisibilityType: String
)
