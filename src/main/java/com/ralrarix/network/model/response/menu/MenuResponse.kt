/*
 * Holds one menu entry read from JSON by Gson, including its nested options and cup.
 */
package com.ralrarix.network.model.response.menu

import com.google.gson.annotations.SerializedName
import com.ralrarix.network.model.response.option.MenuOptionResponse

/**
 * All properties are nullable because Gson sets null for absent keys; renamed keys such as
 * origin_price map onto originalPrice.
 */
data class MenuResponse(
    @SerializedName("identifier")
    val menuIdentifier: String?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("discount_kinds")
    val discountKinds: Int?,
    @SerializedName("requests")
    val requests: String?,
    @SerializedName("origin_price")
    val originalPrice: Int?,
    @SerializedName("discounted_price")
    val discountedPrice: Int?,
    @SerializedName("options")
    val options: List<MenuOptionResponse>?,
    @SerializedName("cup")
    val cup: CupResponse?
)
