/*
 * One menu entry inside a bulk update request; identifier is the only required, non-null field,
 * and each of the other six fields may be left null.
 */
package com.ralrarix.network.model.request.menu

import com.google.gson.annotations.SerializedName

data class UpdateBulkMenu(
   @SerializedName("identifier") val identifier: String,
   @SerializedName("name") val name:  String?,
   @SerializedName("discount_kinds") val discountKinds: Int?,
   @SerializedName("is_collecting") val isCollecting: Boolean?,
   @SerializedName("priority") val priority:Int?,
   @SerializedName("is_hide") val isHide: Boolean?,
   @SerializedName("quantity") val quantity : Int?)
