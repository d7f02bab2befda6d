/*
 * Holds an event's host status, its in-app ticket status and an icon flag.
 */
package com.ralrarix.data.model.event

import com.ralrarix.common.model.event.EventHostStatusType

data class EventStatusData(
    val eventHostStatus: EventHostStatusType,
    val ticketInApp: EventHostStatusType,
    val ticketInIcon: Boolean
)
