/*
 * Describes one option as Gson reads it from JSON, renaming keys through @SerializedName. The
 * sales_menu_option_category_code key lands in optionGroupCode, the same property name that
 * DetailOptionGroupResponse uses for its code key.
 */
package com.ralrarix.network.model.response.option

import com.google.gson.annotations.SerializedName

/**
 * Only description is declared nullable; price, quantity and discountKinds are plain Ints, and
 * connectedMenuCodes holds the menu_code_list strings as received.
 */
data class DetailOptionResponse(
    @SerializedName("identifier")
    val optionId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("description")
    val description: String?,
    @SerializedName("discount_kinds")
    val discountKinds: Int,
    @SerializedName("max_selected_count")
    val maxSelectedCount: Int,
    @SerializedName("created_date")
    val createdDate: String,
    @SerializedName("modified_date")
    val modifiedDate: String,
    @SerializedName("sales_menu_option_category_code")
    val optionGroupCode: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("is_hide")
    val isHide: Boolean,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("custom_status")
    val status: Int,
    @SerializedName("menu_code_list")
    val connectedMenuCodes: List<String>
)
