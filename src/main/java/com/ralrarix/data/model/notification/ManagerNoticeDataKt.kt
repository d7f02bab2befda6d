/*
 * Carries a manager notice from network response through data form to domain model, renaming
 * image_url to imageUrl.
 */
@file:JvmName("ManagerNoticeDataKt")

package com.ralrarix.data.model.notification

import com.ralrarix.domain.model.notification.ManagerNoticeModel
import com.ralrarix.network.model.response.notice.ManagerNoticeResponse

/**
 * A null button or targets stays null, and toList gives the result its own list of targets.
 */
fun ManagerNoticeResponse.toData() = ManagerNoticeData(
    title = title,
    contents = contents,
    imageUrl = image_url,
    button = button?.toData(),
    targets = targets?.toList()
)

fun ManagerNoticeData.toModel() = ManagerNoticeModel(
    title = title,
    contents = contents,
    imageUrl = imageUrl,
    button = button?.toModel(),
    targets = targets?.toList()
)
