package com.ralrarix.network.model.request.option

import com.google.gson.annotations.SerializedName

/**
 * Body for creating an option; keys as in the option detail response. Null fields are omitted.
 */
data class PostOptionRequest(
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("sales_menu_option_category_code")
    val optionGroupCode: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("discount_kinds")
    val discountKinds: Int?,
    @SerializedName("is_hide")
    val isHide: Boolean?,
    @SerializedName("max_selected_count")
    val selectableMaxCount: Int?,
    @SerializedName("menu_code_list")
    val connectedMenuCodes: List<String>?
)
