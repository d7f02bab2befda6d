/*
 * Holds a Gson-parsed bulk update reply: an optional message plus the updated identifiers.
 */
package com.ralrarix.network.model.response.common

import com.google.gson.annotations.SerializedName

data class BulkUpdateResponse(

    @SerializedName("msg")
    val message: String?,

    @SerializedName("identifiers")
    val updatedIds: List<String>,
)
