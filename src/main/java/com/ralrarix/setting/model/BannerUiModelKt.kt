/*
 * Converts a domain BannerModel into a BannerUiModel, renaming popupMedia to image.
 */
@file:JvmName("BannerUiModelKt")

package com.ralrarix.setting.model

import com.ralrarix.domain.model.notification.BannerModel

/**
 * Any status code outside 0 to 4 becomes PREPARE.
 */
fun BannerModel.toUiModel() =
    BannerUiModel(
        bannerId = bannerId,
        title = title,
        contents = contents,
        image = popupMedia,
        status = BannerStatusType.getBannerStatusByCode(status)
    )
