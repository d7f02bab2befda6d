/*
 * Gson request body wrapping a list of UpdateBulkMenu entries under the menus key.
 */
package com.ralrarix.network.model.request.menu

import com.google.gson.annotations.SerializedName

data class UpdateBulkMenuRequest (
    @SerializedName("menus") val menus: List<UpdateBulkMenu>
)
