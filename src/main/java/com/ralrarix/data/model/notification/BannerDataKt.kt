/*
 * Maps a banner from network response to data form and then to the domain model.
 */
@file:JvmName("BannerDataKt")

package com.ralrarix.data.model.notification

import com.ralrarix.domain.model.notification.BannerModel
import com.ralrarix.network.model.response.notice.BannerResponse

/**
 * The response's identifier becomes bannerId, and every other field keeps its name.
 */
fun BannerResponse.toData() = BannerData(
    bannerId = identifier,
    title = title,
    contents = contents,
    status = status,
    popupMedia = popupMedia
)

fun BannerData.toModel() = BannerModel(
    bannerId = bannerId,
    title = title,
    contents = contents,
    status = status,
    popupMedia = popupMedia
)
