/*
 * Data-layer notice button in which the title, url and enabled flag may each be null.
 */
package com.ralrarix.data.model.notification

data class NoticeButtonData(
    val title: String?,
    val url: String?,
    val isEnabled: Boolean?
)
