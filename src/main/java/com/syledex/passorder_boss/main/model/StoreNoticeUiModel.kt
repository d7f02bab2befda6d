/*
 * A store-specific notice for the UI, copied field by field from the domain StoreNoticeModel; name
 * and storeId may be null.
 */
package com.syledex.passorder_boss.main.model

import com.ralrarix.domain.model.notification.StoreNoticeModel

data class StoreNoticeUiModel(
    val name: String?,
    val storeId: String?,
    val title: String,
    val subTitle: String,
    val message: String,
    val isFirstRead: Boolean
)

fun StoreNoticeModel.toUiModel() = StoreNoticeUiModel(name, storeId, title, subTitle, message, isFirstRead)
