/*
 * Gson request body for editing a menu category; like the create body but sends priority in place
 * of code, with every field nullable.
 */
package com.ralrarix.network.model.request.menu

import com.google.gson.annotations.SerializedName

data class PutMenuCategoryRequest (
    @SerializedName("name")val name: String?,
    @SerializedName("description")val description: String?,
    @SerializedName("is_hide")val isHide: Boolean?,
    @SerializedName("priority")val priority: Int?
)
