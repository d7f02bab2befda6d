/*
 * Gson request body that sends several option updates as one "menu_options" array.
 */
package com.ralrarix.network.model.request.option

import com.google.gson.annotations.SerializedName

data class UpdateBulkOptionRequest(
    @SerializedName("menu_options")
    val options: List<UpdateOptionRequest>
)
