/*
 * Maps a NoticeResponse directly to the domain NoticeModel, passing on its title and body.
 */
@file:JvmName("NoticeResponseKt")

package com.ralrarix.data.model.notification

import com.ralrarix.domain.model.notification.NoticeModel

fun NoticeResponse.toModel() : NoticeModel {
    return NoticeModel(
        title = this.title,
        body = this.body
    )
}
