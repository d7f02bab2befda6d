/*
 * Without SerializedName, the property name itself must match the JSON key.
 */
package com.ralrarix.network.model.response.common

data class OfflineRewardResponseBody(
    val offline_collecting_identifier: String,
)
