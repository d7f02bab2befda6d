/*
 * Gson model for one raffle event ticket, linking it to its event host and an optional
 * participant, with its raffle number nested as a RaffleNumberResponse.
 */
package com.ralrarix.network.model.response.event

import com.google.gson.annotations.SerializedName

/**
 * Only eventParticipantId and rank are nullable; dates, statuses and types stay raw strings, so
 * callers must parse them.
 */
data class EventTicketResponse(
    @SerializedName("identifier")
    val eventTicketId: String,
    @SerializedName("receipt_raffle_event_host_identifier")
    val eventHostId: String,
    @SerializedName("receipt_raffle_event_participant_identifier")
    val eventParticipantId: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("funnel")
    val funnel: String,
    @SerializedName("winning_rank")
    val rank: String?,
    @SerializedName("authentication_code")
    val authCode: String,
    @SerializedName("authentication_incoming_phone_number")
    val authIncomePhoneNumber: String,
    @SerializedName("participation_type")
    val eventPrintType: String,
    @SerializedName("print_layout")
    val eventPrintLayout: String,
    @SerializedName("raffle_number")
    val raffleNumber: RaffleNumberResponse,
    @SerializedName("raffle_round")
    val round: Int,
    @SerializedName("created_date")
    val createdDate: String,
    @SerializedName("modified_date")
    val modifiedDate: String,
    @SerializedName("expiration_date")
    val expiredDate: String
)
