/*
 * Holds one event ticket's display fields, including raffle number, phone number, auth code and
 * coupon print type.
 */
package com.ralrarix.ui.model.ui

import com.ralrarix.common.model.event.EventCouponPrintType

data class EventTicketUiModel(
    val eventTicketId: String,
    val storeName: String,
    val round: Int,
    val raffleNumber: String,
    val phoneNumber: String,
    val authCode: String,
    val eventCouponPrintType: EventCouponPrintType,
)
