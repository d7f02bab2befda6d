/*
 * Exposes notification datasource calls as domain models. The three reads unwrap each datasource
 * Result with getOrThrow inside runCatching, so failures and mapping exceptions become failed
 * Results, while readStoreNotice returns the datasource Result unchanged.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.datasource.notification.NotificationDatasource
import com.ralrarix.data.model.notification.toModel
import com.ralrarix.domain.model.notification.ManagerNoticeModel
import com.ralrarix.domain.model.notification.NoticeModel
import com.ralrarix.domain.model.notification.StoreNoticeModel
import com.ralrarix.domain.repository.NotificationRepository
import javax.inject.Inject

class DefaultNotificationRepository @Inject constructor(
    private val notificationDatasource: NotificationDatasource
) : NotificationRepository {
    override suspend fun getManagerNotice(): Result<ManagerNoticeModel> = runCatching {
        notificationDatasource.getManagerNotice().getOrThrow().toModel()
    }

    override suspend fun getAllStoreNotice(): Result<NoticeModel> = runCatching {
        notificationDatasource.getAllStoreNoticeFile()
            .getOrThrow()
            .toModel()
    }

    override suspend fun getStoreNotice(): Result<StoreNoticeModel?> = runCatching {
        // A null store notice from the datasource stays null through the safe call, so the result
        // is a success holding null rather than a failure.
        notificationDatasource.getStoreNotice().getOrThrow()?.toModel()
    }

    override suspend fun readStoreNotice(): Result<Unit> =
        notificationDatasource.readStoreNotice()
}
