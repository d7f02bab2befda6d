/*
 * Holds one banner entry parsed from JSON by Gson, with media references, popup settings and
 * ordering values.
 */
package com.ralrarix.network.model.response.notice

import com.google.gson.annotations.SerializedName

/**
 * Only popupMedia is declared nullable; dates stay raw strings, and status, kind, priority and
 * exposure stay plain integers, so callers do any parsing or interpretation.
 */
data class BannerResponse(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("created_date")
    val createdDate: String,
    @SerializedName("modified_date")
    val modifiedDate: String,
    @SerializedName("contents")
    val contents: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("kind")
    val kind: Int,
    @SerializedName("media")
    val media: String,
    @SerializedName("popup_active")
    val popupActive: Boolean,
    @SerializedName("popup_media")
    val popupMedia: String?,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("exposure")
    val exposure: Int,
    @SerializedName("banner_media")
    val bannerMedia: String
)
