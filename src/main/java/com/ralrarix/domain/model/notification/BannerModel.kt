package com.ralrarix.domain.model.notification

/**
 * Equality covers every field, so two banners with the same bannerId but different text count as
 * different.
 */
data class BannerModel(
    val bannerId: String,       // 상단 배너 고유 아이디
    val title: String,          // 배너 헤더 타이틀
    val contents: String,       // 배너 본문 컨텐츠
    val status: Int,            // 상단 배너 타입번호
    val popupMedia: String?     // 상단 쿠폰 배너팝업 이미지 url
)
