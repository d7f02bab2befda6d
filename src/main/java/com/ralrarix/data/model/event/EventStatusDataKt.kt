/*
 * Maps EventStatusData to EventStatusModel by passing the three fields in order, so the argument
 * order must match the model's constructor.
 */
@file:JvmName("EventStatusDataKt")

package com.ralrarix.data.model.event

import com.ralrarix.domain.model.event.EventStatusModel

fun EventStatusData.toModel(): EventStatusModel {
    return EventStatusModel(
        eventHostStatus,
        ticketInApp,
        ticketInIcon
    )
}
