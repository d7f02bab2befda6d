/*
 * Describes one option group as Gson reads it from JSON, with @SerializedName mapping each
 * snake_case key to a camelCase property.
 */
package com.ralrarix.network.model.response.option

import com.google.gson.annotations.SerializedName

/**
 * Only description is declared nullable, custom_status arrives in status as a raw Int, and both
 * dates stay unparsed strings.
 */
data class DetailOptionGroupResponse(
    @SerializedName("identifier")
    val optionGroupId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("min_selected")
    val minSelected: Int,
    @SerializedName("max_selected")
    val maxSelected: Int,
    @SerializedName("created_date")
    val createdDate: String,
    @SerializedName("modified_date")
    val modifiedDate: String,
    @SerializedName("code")
    val optionGroupCode: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("is_hide")
    val isHide: Boolean,
    @SerializedName("custom_status")
    val status: Int
)
