/*
 * Gson request body for updating one option; unlike the group request, its identifier may be null.
 */
package com.ralrarix.network.model.request.option

import com.google.gson.annotations.SerializedName

data class UpdateOptionRequest(
    @SerializedName("identifier")
    val optionId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("is_hide")
    val isHide: Boolean?,
    @SerializedName("price")
    val price: Int?
)
