/*
 * Socket message variant whose type defaults to empty and whose body holds offline collecting
 * data.
 */
package com.ralrarix.network.model.response.common

data class OfflineRewardResponse(
    override val type: String = "",
    val message: OfflineRewardResponseBody,
) : SocketMessageResponse
