package com.ralrarix.domain.model.notification

/**
 * Every field is nullable, so consumers must handle an absent title, body, button or target list.
 */
data class ManagerNoticeModel(
    val title: String?,                 // 관리자 공지 타이틀
    val contents: String?,              // 관리자 공지 본문
    val imageUrl: String?,              // 관리자 공지 이미지
    val button: NoticeButtonModel?,     // 관리자 공지 버튼
    val targets: List<Int>?             // 앱타입
)
