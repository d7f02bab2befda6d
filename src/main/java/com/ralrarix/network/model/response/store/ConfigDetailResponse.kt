/*
 * One JSON setting entry: a status code and a modification date kept as unparsed text.
 */
package com.ralrarix.network.model.response.store

import com.google.gson.annotations.SerializedName

data class ConfigDetailResponse(
    @SerializedName("modified_date")
    val modifiedDate: String?,
    @SerializedName("status")
    val status: Int?
)
