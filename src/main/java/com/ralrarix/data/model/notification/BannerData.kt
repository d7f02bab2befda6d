/*
 * Data-layer banner in which only popupMedia may be null and every other field is required.
 */
package com.ralrarix.data.model.notification

data class BannerData(
    val bannerId: String,
    val title: String,
    val contents: String,
    val status: Int,
    val popupMedia: String?,
)
