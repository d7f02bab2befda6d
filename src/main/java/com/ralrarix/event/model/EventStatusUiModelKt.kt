/*
 * Maps the domain EventStatusModel to EventStatusUiModel by copying all three fields unchanged.
 */
@file:JvmName("EventStatusUiModelKt")

package com.ralrarix.event.model

import com.ralrarix.domain.model.event.EventStatusModel

fun EventStatusModel.toUiModel() = EventStatusUiModel(
    eventHostStatus = eventHostStatus,
    ticketInApp = ticketInApp,
    ticketInIcon = ticketInIcon,
)
