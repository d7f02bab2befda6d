/*
 * Declares Retrofit calls for the receipt raffle event. The calls list a store's event hosts,
 * fetch one host, update a host's status or its ticket manual-print floating visibility type, and
 * create a ticket. Each call is a suspend function that returns a Retrofit Response, so callers
 * check the status and read the body themselves.
 */
package com.ralrarix.network.api

import com.ralrarix.network.model.request.event.GetEventTicketRequest
import com.ralrarix.network.model.request.event.PutEventHostRequest
import com.ralrarix.network.model.request.event.PutTicketFloatingVisibilityTypeRequest
import com.ralrarix.network.model.response.event.EventHostResponse
import com.ralrarix.network.model.response.event.EventHostResponseItem
import com.ralrarix.network.model.response.event.EventTicketResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface EventApi {

    @GET("events/receipt-raffle-event/hosts")
    suspend fun getEventHosts(
        @Query("store_identifier") storeId: String
    ): Response<EventHostResponse>

    @GET("events/receipt-raffle-event/hosts/{event_host_uuid}")
    suspend fun getEventHost(
        @Path("event_host_uuid") eventHostId: String
    ): Response<EventHostResponseItem>

    /**
     * The request object is serialized as the body. Unit means the response body is not parsed.
     */
    @PUT("events/receipt-raffle-event/hosts/{event_host_uuid}/status")
    suspend fun putEventHostStatus(
        @Path("event_host_uuid") eventHostId: String,
        @Body status: PutEventHostRequest
    ): Response<Unit>

    /**
     * The ticket is created from the request body, and the response is parsed into
     * EventTicketResponse.
     */
    @POST("events/receipt-raffle-event/tickets")
    suspend fun createEventTicket(
        @Body body: GetEventTicketRequest
    ): Response<EventTicketResponse>

    @PUT("events/receipt-raffle-event/hosts/{event_host_uuid}/ticket-manual-print-floating-visibility-type")
    suspend fun putTicketPrintFloatingVisibilityType(
        @Path("event_host_uuid") eventHostId: String,
        @Body body: PutTicketFloatingVisibilityTypeRequest,
    ): Response<Unit>

}
