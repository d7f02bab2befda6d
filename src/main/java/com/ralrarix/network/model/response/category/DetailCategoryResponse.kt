/*
 * Gson-bound category detail reply whose snake_case keys, such as is_hide and custom_status, map
 * onto Kotlin properties, with the two dates kept as raw strings.
 */
package com.ralrarix.network.model.response.category

import com.google.gson.annotations.SerializedName

/**
 * description is the only nullable field, and the identifier key maps to categoryId while
 * custom_status maps to status.
 */
data class DetailCategoryResponse(
    @SerializedName("identifier")
    val categoryId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("created_date")
    val createdDate: String,
    @SerializedName("modified_date")
    val modifiedDate: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("is_hide")
    val isHide: Boolean,
    @SerializedName("custom_status")
    val status: Int
)
