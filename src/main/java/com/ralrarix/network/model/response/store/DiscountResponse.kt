/*
 * Maps a discount entry from JSON. Both amounts arrive as Float, and every field is nullable, so
 * absent keys decode to null instead of failing.
 */
package com.ralrarix.network.model.response.store

import com.google.gson.annotations.SerializedName

data class DiscountResponse(
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("kind")
    val kind: Int?,
    @SerializedName("discount")
    val discount: Float?,
    @SerializedName("price")
    val price: Float?,
    @SerializedName("status")
    val status: Int?,
)
