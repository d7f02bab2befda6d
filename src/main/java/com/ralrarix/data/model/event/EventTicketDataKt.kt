/*
 * Turns a network ticket response into EventTicketData and then into the domain EventTicketModel.
 */
@file:JvmName("EventTicketDataKt")

package com.ralrarix.data.model.event

import com.ralrarix.common.model.event.EventCouponPrintType
import com.ralrarix.domain.model.event.EventTicketModel
import com.ralrarix.network.model.response.event.EventTicketResponse

/**
 * The response carries no store name, so the caller supplies it. The other fields are passed in
 * constructor order.
 */
fun EventTicketResponse.toData(
    storeName: String
): EventTicketData {
    return EventTicketData(
        this.eventTicketId,
        storeName,
        this.round,
        this.raffleNumber.toData(),
        this.authIncomePhoneNumber,
        this.authCode,
        this.eventPrintType,
        this.eventPrintLayout
    )
}

/**
 * The raffle numbers become one space-separated string, and the print type and layout strings are
 * combined into one EventCouponPrintType.
 */
fun EventTicketData.toModel(): EventTicketModel {
    return EventTicketModel(
        eventTicketId,
        storeName,
        round,
        raffleNumber.generateEventNumber(),
        authIncomePhoneNumber,
        authCode,
        EventCouponPrintType.getCouponPrintType(eventPrintType, eventPrintLayout)
    )
}
