/*
 * Gson model for one menu option read from JSON; any missing key leaves its property null.
 */
package com.ralrarix.network.model.response.option

import com.google.gson.annotations.SerializedName

data class MenuOptionResponse(
    @SerializedName("identifier")
    val optionIdentifier: String?,
    @SerializedName("name")
    val optionName: String?,
    @SerializedName("price")
    val price: Int?,
)
