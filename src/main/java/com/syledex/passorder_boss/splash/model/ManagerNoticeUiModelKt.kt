/*
 * Converts a domain notice into the UI model, copying the text fields and flattening the optional
 * button into three nullable fields.
 */
@file:JvmName("ManagerNoticeUiModelKt")

package com.syledex.passorder_boss.splash.model

import com.ralrarix.domain.model.notification.ManagerNoticeModel

fun ManagerNoticeModel.toUiModel(): ManagerNoticeUiModel {
    // A null button makes all three button fields null, and null targets make isNoticeNeeded
    // false.
    return ManagerNoticeUiModel(
        title = title,
        contents = contents,
        imageUrl = imageUrl,
        buttonTitle = button?.title,
        buttonUrl = button?.url,
        buttonIsEnabled = button?.isEnabled,
        // the notice is shown when its targets contain 3
        isNoticeNeeded = targets?.any { it == 3 } ?: false
    )
}
