/*
 * Exposes the repository's fetch of all store notices as one suspend call, returning its Result
 * unchanged with no caching or mapping.
 */
package com.ralrarix.domain.usecase.notification

import com.ralrarix.domain.model.notification.NoticeModel
import com.ralrarix.domain.repository.NotificationRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAllStoreNoticeUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) {
    suspend operator fun invoke(
    ): Result<NoticeModel> = notificationRepository.getAllStoreNotice()
}
