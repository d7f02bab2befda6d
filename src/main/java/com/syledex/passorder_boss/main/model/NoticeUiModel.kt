package com.syledex.passorder_boss.main.model

import com.ralrarix.domain.model.notification.NoticeModel

/**
 * Keeps only title and body for display; other NoticeModel fields are dropped.
 */
fun NoticeModel.toUiModel() = NoticeUiModel(title, body)
