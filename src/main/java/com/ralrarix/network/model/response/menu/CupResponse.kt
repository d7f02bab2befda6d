/*
 * Describes one cup entry that Gson fills by mapping snake_case JSON keys onto these properties.
 */
package com.ralrarix.network.model.response.menu

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that property null.
 */
data class CupResponse(
    @SerializedName("cup_identifier") val cupIdentifier: String?,
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("count") val count: Int?,
    @SerializedName("disposable_kind") val disposableKind: Int?,
    @SerializedName("order_menu_identifier") val orderMenuIdentifier: String?
)
