/*
 * Gson request body for updating one option group, which is picked by its required identifier.
 */
package com.ralrarix.network.model.request.option

import com.google.gson.annotations.SerializedName

/**
 * Only the identifier is required; with default Gson settings, null fields are left out of the
 * JSON.
 */
data class UpdateOptionGroupRequest(
    @SerializedName("identifier")
    val optionGroupId: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("is_hide")
    val isHide: Boolean?,
    @SerializedName("min_selected")
    val minSelected: Int?,
    @SerializedName("max_selected")
    val maxSelected: Int?
    )
