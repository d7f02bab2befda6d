/*
 * Gson request body that sends several option group updates as one "menu_option_categories" array.
 */
package com.ralrarix.network.model.request.option

import com.google.gson.annotations.SerializedName

data class UpdateBulkOptionGroupRequest(
    @SerializedName("menu_option_categories")
    val optionGroups: List<UpdateOptionGroupRequest>
)
