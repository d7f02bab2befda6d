package com.ralrarix.domain.model.notification

/**
 * All fields nullable; isEnabled may be null, distinct from an explicit false.
 */
data class NoticeButtonModel(
    val title: String?,     // 관리자 공지 버튼 타이틀
    val url: String?,       // 관리자 공지 버튼 URL
    val isEnabled: Boolean? // 버튼 활성화 여부
)
