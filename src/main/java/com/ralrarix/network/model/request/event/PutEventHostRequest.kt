/*
 * Gson request body holding a single status string for an event host.
 */
package com.ralrarix.network.model.request.event

import com.google.gson.annotations.SerializedName

data class PutEventHostRequest(
    @SerializedName("status") val status: String
)
