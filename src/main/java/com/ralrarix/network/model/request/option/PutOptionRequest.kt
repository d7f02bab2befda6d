package com.ralrarix.network.model.request.option

import com.google.gson.annotations.SerializedName

/**
 * Body for updating an option; unlike the create body it carries priority and the partner option
 * code, but no code. Null fields are omitted.
 */
data class PutOptionRequest(
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("discount_kinds")
    val discountKinds: Int?,
    @SerializedName("is_hide")
    val isHide: Boolean?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("sales_menu_option_category_code")
    val optionGroupCode: String?,
    @SerializedName("max_selected_count")
    val selectableMaxCount: Int?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("menu_code_list")
    val connectedMenuCodes: List<String>?,
    @SerializedName("partners_option_code")
    val partnersOptionCode: String?
)
