/*
 * Fetches notices: a plain-text notice file over HTTP, plus the manager notice and the current
 * store's notice from the realtime database. It can also mark the store notice as read. Each
 * method wraps its work in runCatching. Missing data or a missing store id therefore comes back as
 * a failed Result rather than being thrown.
 */
package com.ralrarix.data.datasource.notification

import com.ralrarix.common.exception.NoneDataException
import com.ralrarix.common.exception.NoneStoreIdException
import com.ralrarix.data.model.notification.NoticeResponse
import com.ralrarix.data.model.notification.toData
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.network.model.response.notice.StoreNoticeResponse
import com.ralrarix.network.third.RealtimeDatabase
import com.ralrarix.network.third.ThirdPartyConnection
import java.time.LocalDate
import javax.inject.Inject

class DefaultNotificationDatasource @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val realtimeDatabase: RealtimeDatabase,
) : NotificationDatasource {

    override suspend fun getAllStoreNoticeFile() = runCatching {
        val res = ThirdPartyConnection.call(
            "https://notice-files.example/notice.txt"
        )

        // First line on its own, the remaining lines joined together
        res?.let {
            // For example, lines ["Title", "a", "b"] give "Title" and "ab", because the remaining
            // lines are joined with no separator. A single line gives an empty body.
            NoticeResponse(
                it.firstOrNull() ?: "",
                StringBuilder().apply {
                    if (it.size > 1) {
                        for (i in 1 until  it.size) {
                            append(it[i])
                        }
                    }
                }.toString()
            )
        } ?: throw NoneDataException()
    }

    override suspend fun getManagerNotice() = runCatching {
        realtimeDatabase.getNotice().getOrThrow().toData()
    }

    override suspend fun getStoreNotice() = runCatching {
        val storeInfo = sharedPrefHelper.getStoreInfo()
        val storeId = storeInfo?.storeId

        if (storeInfo == null || storeId == null) {
            throw NoneStoreIdException()
        }

        val storeNoticeData =
            realtimeDatabase.getStoreNoticeMessage(storeId).getOrThrow()?.toData()

        when {
            storeNoticeData == null -> {
                // No notice stored for this store yet: create an empty one
                val response = StoreNoticeResponse(storeInfo.name, storeId)
                // The newly created record is not returned, so this call still yields null and the
                // caller gets no notice this time.
                realtimeDatabase.createStoreNotice(storeId, response)
                null
            }
            // A range whose end date falls before its start date is treated as no notice.
            storeNoticeData.noticeEndDate < storeNoticeData.noticeStartDate -> null

            else -> {
                val (start, end) = storeNoticeData.noticeStartDate to storeNoticeData.noticeEndDate
                val now = LocalDate.now()
                // Both bounds are inclusive, so a notice that starts and ends today is returned.
                // It is returned only if the title, subtitle and message are all non-blank.
                if (now >= start && now <= end &&
                    storeNoticeData.title.isNotBlank() && storeNoticeData.subTitle.isNotBlank() &&
                    storeNoticeData.message.isNotBlank()
                ) {
                    storeNoticeData
                } else {
                    null
                }
            }
        }
    }

    override suspend fun readStoreNotice(): Result<Unit> = runCatching {
        sharedPrefHelper.getStoreId()?.let {
            realtimeDatabase.readStoreNotice(it)
        } ?: throw NoneStoreIdException()
    }
}
