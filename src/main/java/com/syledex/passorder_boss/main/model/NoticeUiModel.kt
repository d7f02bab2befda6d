package com.syledex.passorder_boss.main.model

import com.ralrarix.domain.model.notification.NoticeModel

/**
 * The all-store notice as the main screen shows it: a title and its body.
 */
data class NoticeUiModel(
    val title: String,
    val body: String
)

/**
 * Keeps only title and body for display; other NoticeModel fields are dropped.
 */
fun NoticeModel.toUiModel() = NoticeUiModel(title, body)
