/*
 * Marks the store notice as read through the repository; success carries only Unit, so any failure
 * shows up solely in the Result.
 */
package com.ralrarix.domain.usecase.notification

import com.ralrarix.domain.repository.NotificationRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReadStoreNoticeUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) {
    suspend operator fun invoke(): Result<Unit> = notificationRepository.readStoreNotice()
}
