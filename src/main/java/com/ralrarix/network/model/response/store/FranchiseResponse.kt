/*
 * Maps a franchise record from JSON and renames keys to Kotlin names, for example
 * root_store_identifier to rootStoreId.
 */
package com.ralrarix.network.model.response.store

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Gson parses created_date into java.util.Date, so the server's text must match the date format of
 * the Gson instance used.
 */
data class FranchiseResponse(
    @SerializedName("identifier")
    val franchiseId: String?,
    @SerializedName("name")
    val franchiseName: String?,
    @SerializedName("created_date")
    val createdDate: Date?,
    @SerializedName("init_regular_payment")
    val initRegularPayment: Boolean?,
    @SerializedName("root_store_identifier")
    val rootStoreId: String?,
    @SerializedName("access_modifications_menus")
    val ableModifyMenu: Boolean?,
    @SerializedName("login_id")
    val loginId: String?
)
