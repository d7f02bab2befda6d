package com.ralrarix.domain.model.notification

/**
 * Notice shown to every store: title is the text file's first line, body the remaining lines.
 */
data class NoticeModel(
    val title: String,  // 전체 매장 공지 타이틀
    val body: String    // 전체 매장 공지 본문
)
