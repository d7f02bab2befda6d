/*
 * Holds one event ticket's data-layer fields, including the store name and the raffle numbers.
 */
package com.ralrarix.data.model.event

data class EventTicketData(
    val eventTicketId: String,
    val storeName: String,
    val round: Int,
    val raffleNumber: RaffleNumberData,
    val authIncomePhoneNumber: String,
    val authCode: String,
    val eventPrintType: String,
    val eventPrintLayout: String
)
