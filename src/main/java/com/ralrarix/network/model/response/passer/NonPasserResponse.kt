/*
 * Gson model holding two nullable identifier strings read from the non_user_identifier and
 * identifier keys.
 */
package com.ralrarix.network.model.response.passer

import com.google.gson.annotations.SerializedName

data class NonPasserResponse(
    @SerializedName("non_user_identifier")
    val nonUserIdentifier: String?,
    @SerializedName("identifier")
    val identifier: String?
)
