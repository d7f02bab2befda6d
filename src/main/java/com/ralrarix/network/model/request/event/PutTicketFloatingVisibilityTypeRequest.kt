/*
 * Gson request body sending one visibility type string under the ticket manual print floating key.
 */
package com.ralrarix.network.model.request.event

import com.google.gson.annotations.SerializedName

data class PutTicketFloatingVisibilityTypeRequest(
    @SerializedName("ticket_manual_print_floating_visibility_type") val ticketFloatingVisibilityType: String
)
