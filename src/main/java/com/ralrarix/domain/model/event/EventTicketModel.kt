/*
 * Immutable record of one event ticket, carrying its identity, raffle and contact details and how
 * its coupon is printed.
 */
package com.ralrarix.domain.model.event

import com.ralrarix.common.model.event.EventCouponPrintType

data class EventTicketModel(
    val eventTicketId: String,
    val storeName: String,
    val round: Int,
    val raffleNumber: String,
    val phoneNumber: String,
    val authCode: String,
    val eventPrintType: EventCouponPrintType
)
