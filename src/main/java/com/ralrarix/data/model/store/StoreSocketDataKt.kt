/*
 * Converts store socket responses into data objects and those into domain models; every flag is
 * copied unchanged, and only the unpause time is transformed, parsed from its string form into a
 * LocalDateTime.
 */
@file:JvmName("StoreSocketDataKt")

package com.ralrarix.data.model.store

import com.ralrarix.common.ext.toLocalDateTime
import com.ralrarix.common.util.DateUtil
import com.ralrarix.domain.model.store.StoreSocketModel
import com.ralrarix.network.model.response.store.StoreSocketResponse

fun StoreSocketResponse.toData(): StoreSocketData {
    return StoreSocketData(
        isOpen = isOpen,
        isPause = isPause,
        unPausedDate = unPausedDate?.let {
            // A null string or a null parse result leaves unPausedDate null.
            DateUtil.toDateFromString(it)?.toLocalDateTime()
        }
    )
}

fun StoreSocketData.toModel(): StoreSocketModel {
    return StoreSocketModel(
        isOpen = this.isOpen,
        isPause = this.isPause,
        unPausedDate = this.unPausedDate
    )
}
