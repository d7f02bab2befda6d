/*
 * Gson model that wraps the JSON "data" array of event host items.
 */
package com.ralrarix.network.model.response.event

import com.google.gson.annotations.SerializedName

data class EventHostResponse(
    @SerializedName("data")
    val data: List<EventHostResponseItem>
)
