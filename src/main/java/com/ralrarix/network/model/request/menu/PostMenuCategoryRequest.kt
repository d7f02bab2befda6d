/*
 * Gson request body for creating a menu category; every field is nullable, so a caller may leave
 * any of them unset.
 */
package com.ralrarix.network.model.request.menu

import com.google.gson.annotations.SerializedName

data class PostMenuCategoryRequest (
    @SerializedName("name")val name: String?,
    @SerializedName("description")val description: String?,
    @SerializedName("is_hide")val isHide: Boolean?,
    @SerializedName("code")val code: String?
)
