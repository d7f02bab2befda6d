/*
 * An immutable UI snapshot of host status, in-app ticket status and the ticket icon flag.
 */
package com.ralrarix.event.model

import com.ralrarix.common.model.event.EventHostStatusType

data class EventStatusUiModel(
    val eventHostStatus: EventHostStatusType,
    val ticketInApp: EventHostStatusType,
    val ticketInIcon: Boolean,
)
