/*
 * Gson request body that pairs an integer kind with an integer point value.
 */
package com.ralrarix.network.model.request.reward

import com.google.gson.annotations.SerializedName

data class UserCollectRequest(
    @SerializedName("kind") val kind: Int,
    @SerializedName("point") val point: Int
)
