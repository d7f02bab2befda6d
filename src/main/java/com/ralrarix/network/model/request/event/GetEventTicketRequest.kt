/*
 * Gson request body naming an event host; funnel keeps its default string unless a caller passes
 * one.
 */
package com.ralrarix.network.model.request.event

import com.google.gson.annotations.SerializedName

data class GetEventTicketRequest(
    @SerializedName("funnel") val funnel: String = "PASSORDER_AOS",
    @SerializedName("receipt_raffle_event_host_identifier") val eventHostId: String
)
