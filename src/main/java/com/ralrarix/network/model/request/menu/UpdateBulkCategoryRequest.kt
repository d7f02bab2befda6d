/*
 * Gson request body wrapping a list of category updates under the menu_categories key.
 */
package com.ralrarix.network.model.request.menu

import com.google.gson.annotations.SerializedName

data class UpdateBulkCategoryRequest(
    @SerializedName("menu_categories") val categories: List<UpdateCategoryRequest>
)
