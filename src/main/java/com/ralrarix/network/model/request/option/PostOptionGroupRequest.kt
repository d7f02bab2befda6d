package com.ralrarix.network.model.request.option

import com.google.gson.annotations.SerializedName

/**
 * Body for creating an option group; keys as in the option group detail response. Null fields are
 * omitted.
 */
data class PostOptionGroupRequest(
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("code")
    val optionGroupCode: String?,
    @SerializedName("is_hide")
    val isHide: Boolean?,
    @SerializedName("min_selected")
    val minSelected: Int?,
    @SerializedName("max_selected")
    val maxSelected: Int?
)
