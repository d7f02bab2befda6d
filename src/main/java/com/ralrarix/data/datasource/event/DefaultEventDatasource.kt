/*
 * Reads and writes event-host state for the current store by combining values saved in
 * SharedPrefHelper with EventApi calls. Every method runs inside runCatching, so thrown errors
 * come back as Result.failure. getEventHostIdAndSetLocal saves the host id that getEventHostStatus
 * and getEventTicket read, so it must succeed before either of them. Otherwise they fail with
 * NoneEventHostIdException. putEventHostStatus saves the local status that getEventHostStatus
 * reports as ticketInApp while the host is in progress.
 */
package com.ralrarix.data.datasource.event

import com.ralrarix.common.exception.NoneEventHostIdException
import com.ralrarix.common.exception.NoneStoreIdException
import com.ralrarix.common.model.UserType
import com.ralrarix.common.model.event.EventHostStatusType
import com.ralrarix.common.model.event.PassttoVisibilityType
import com.ralrarix.data.ext.checkResponseIsSuccess
import com.ralrarix.data.model.event.EventStatusData
import com.ralrarix.data.model.event.EventTicketData
import com.ralrarix.data.model.event.toData
import com.ralrarix.data.util.ApiCallUtil
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.network.api.EventApi
import com.ralrarix.network.model.request.event.GetEventTicketRequest
import com.ralrarix.network.model.request.event.PutTicketFloatingVisibilityTypeRequest
import javax.inject.Inject

class DefaultEventDatasource @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val eventApi: EventApi
) : EventDatasource {
    /**
     * Only the first returned host's id is kept. If the list is empty, nothing is written, so any
     * id saved earlier stays in place.
     */
    override suspend fun getEventHostIdAndSetLocal(): Result<Unit> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
        val eventHosts = ApiCallUtil.invoke {
            eventApi.getEventHosts(storeId = storeId)
        }

        if (eventHosts.data.isNotEmpty()) {
            sharedPrefHelper.putEventHostId(eventHosts.data.first().eventHostId)
        }
    }

    override suspend fun getEventHostStatus(): Result<EventStatusData> = runCatching {
        // Store monitors never reach the network and always get a terminated host with the icon
        // hidden.
        if(UserType.getUserTypeByCode(sharedPrefHelper.getUserType()) == UserType.STORE_MONITOR) {
            return@runCatching EventStatusData(
                eventHostStatus = EventHostStatusType.TERMINATED,
                ticketInApp = EventHostStatusType.TERMINATED,
                ticketInIcon = false
            )
        }

        val eventHostId = sharedPrefHelper.getEventHostId() ?: throw NoneEventHostIdException()
        val eventHost = ApiCallUtil.invoke {
            eventApi.getEventHost(
                eventHostId = eventHostId
            )
        }
        val eventHostStatusType = EventHostStatusType.getStatusTypeByCode(eventHost.status)

        var passttoVisibilityType = PassttoVisibilityType.getPassttoVisibilityTypeByCode(eventHost.passttoVisibilityType)

        val isPassttoVisible = sharedPrefHelper.getIsPassttoVisible()

        // If the server has no visibility setting, the saved local flag picks one (true gives
        // VISIBLE, false gives COLLAPSED). That value is sent back to the server, and the response
        // is checked against 200 and 204.
        if(passttoVisibilityType == PassttoVisibilityType.UNDEFINED){
            passttoVisibilityType = if(isPassttoVisible)
                PassttoVisibilityType.VISIBLE
            else
                PassttoVisibilityType.COLLAPSED

            // 204 No Content is an accepted response for this update
            val response =
                eventApi.putTicketPrintFloatingVisibilityType(
                    eventHostId = eventHostId,
                    body = PutTicketFloatingVisibilityTypeRequest(
                        ticketFloatingVisibilityType = passttoVisibilityType.code
                    )
                )
            response.checkResponseIsSuccess(setOf(200, 204))
        }


        // Only an in-progress host takes ticketInApp from the locally saved status, and it shows
        // the icon only when visibility is VISIBLE. Any other status is copied into ticketInApp
        // with the icon hidden.
        val data = if (eventHostStatusType == EventHostStatusType.IN_PROGRESS) {
            EventStatusData(
                eventHostStatus = eventHostStatusType,
                ticketInApp = sharedPrefHelper.getEventHostStatus(),
                ticketInIcon = passttoVisibilityType == PassttoVisibilityType.VISIBLE
            )
        } else {
            EventStatusData(
                eventHostStatus = eventHostStatusType,
                ticketInApp = eventHostStatusType,
                ticketInIcon = false
            )
        }

        data
    }

    /**
     * Writes only to local storage and sends nothing to the server.
     */
    override suspend fun putEventHostStatus(status: EventHostStatusType): Result<Unit> = runCatching {
        sharedPrefHelper.setEventHostStatus(status)
    }

    override suspend fun getEventTicket(): Result<EventTicketData> = runCatching {
        val eventHostId = sharedPrefHelper.getEventHostId() ?: throw NoneEventHostIdException()

        // Creates a ticket on the server for the saved host. If there is no saved store info, the
        // store name is left empty.
        ApiCallUtil.invoke {
            eventApi.createEventTicket(
                body = GetEventTicketRequest(
                    eventHostId = eventHostId
                )
            )
        }.toData(storeName = sharedPrefHelper.getStoreInfo()?.name ?: "")
    }
}
