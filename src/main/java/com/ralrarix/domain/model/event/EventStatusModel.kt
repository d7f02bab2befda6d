/*
 * Bundles the host and in-app ticket statuses, which share one enum type, with an icon flag.
 */
package com.ralrarix.domain.model.event

import com.ralrarix.common.model.event.EventHostStatusType

data class EventStatusModel(
    val eventHostStatus: EventHostStatusType,
    val ticketInApp: EventHostStatusType,
    val ticketInIcon: Boolean
)
