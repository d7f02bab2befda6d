package com.ralrarix.domain.model.notification

/**
 * Only name and storeId may be null; title, subTitle, message and isFirstRead are always present.
 */
data class StoreNoticeModel(
    val name: String?,     // 매장 이름
    val storeId: String?,       // 매장 아이디
    val title: String, // 매장 공지 타이틀
    val subTitle: String,
    val message: String,
    val isFirstRead: Boolean
)
