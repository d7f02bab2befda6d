/*
 * Copies a domain event ticket field by field into the UI model, with eventPrintType becoming
 * eventCouponPrintType.
 */
package com.ralrarix.ui.model.ui

import com.ralrarix.domain.model.event.EventTicketModel

fun EventTicketModel.toUiModel() = EventTicketUiModel(
    eventTicketId = eventTicketId,
    storeName = storeName,
    round = round,
    raffleNumber = raffleNumber,
    phoneNumber = phoneNumber,
    authCode = authCode,
    eventCouponPrintType = eventPrintType,
)
