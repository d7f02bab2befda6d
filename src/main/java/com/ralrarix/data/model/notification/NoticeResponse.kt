package com.ralrarix.data.model.notification

/**
 * Store notice text file: the first line is the title, the remaining lines make the body.
 */
data class NoticeResponse(
    val title: String,
    val body: String
)
