/*
 * Converts a notice button from network response to data form and then to domain model.
 */
@file:JvmName("NoticeButtonDataKt")

package com.ralrarix.data.model.notification

import com.ralrarix.domain.model.notification.NoticeButtonModel
import com.ralrarix.network.model.response.notice.ButtonInfoResponse

/**
 * The response's is_enabled becomes isEnabled.
 */
fun ButtonInfoResponse.toData() = NoticeButtonData(
    title = title,
    url = url,
    isEnabled = is_enabled
)

fun NoticeButtonData.toModel() = NoticeButtonModel(
    title = title,
    url = url,
    isEnabled = isEnabled
)
