/*
 * Supplies the notice file, the manager notice and the store notice, where a null store notice
 * means none is currently valid. readStoreNotice marks the store notice as read.
 */
package com.ralrarix.data.datasource.notification

import com.ralrarix.data.model.notification.ManagerNoticeData
import com.ralrarix.data.model.notification.NoticeResponse
import com.ralrarix.data.model.notification.StoreNoticeData

interface NotificationDatasource {
    suspend fun getAllStoreNoticeFile(): Result<NoticeResponse>
    suspend fun getManagerNotice(): Result<ManagerNoticeData>
    suspend fun getStoreNotice(): Result<StoreNoticeData?>
    suspend fun readStoreNotice(): Result<Unit>
}
