package com.ralrarix.network.model.request.menu

import com.google.gson.annotations.SerializedName

/**
 * One category entry in a bulk update; identifier is required, every other field is nullable and
 * left out of the JSON when null.
 */
data class UpdateCategoryRequest(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("name") val name: String?,
    @SerializedName("priority") val priority: Int?,
    @SerializedName("is_hide") val isHide: Boolean?,
    @SerializedName("description") val description: String?,
    @SerializedName("code") val code: String?
)
