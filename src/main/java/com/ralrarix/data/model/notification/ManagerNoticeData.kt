/*
 * Data-layer manager notice in which every field, including the target list, may be null.
 */
package com.ralrarix.data.model.notification

data class ManagerNoticeData(
    val title: String?,
    val contents: String?,
    val imageUrl: String?,
    val button: NoticeButtonData?,
    val targets: List<Int>?,
)
