/*
 * Gson model pairing a menu name with a count; Gson doesn't enforce the non-null types.
 */
package com.ralrarix.network.model.response.order

import com.google.gson.annotations.SerializedName

data class DisposableResponse(
    @SerializedName("menu_name")
    val menuName: String,
    @SerializedName("count")
    val count: Int,
)
