/*
 * Suspending store and manager notice calls, each reporting success or failure through a Result.
 */
package com.ralrarix.domain.repository

import com.ralrarix.domain.model.notification.ManagerNoticeModel
import com.ralrarix.domain.model.notification.NoticeModel
import com.ralrarix.domain.model.notification.StoreNoticeModel

interface NotificationRepository {
    suspend fun readStoreNotice(): Result<Unit>
    /**
     * A successful Result may still carry null; check before use.
     */
    suspend fun getStoreNotice(): Result<StoreNoticeModel?>
    suspend fun getAllStoreNotice(): Result<NoticeModel>
    suspend fun getManagerNotice(): Result<ManagerNoticeModel>
}
