/*
 * Hands manager-notice loading straight to the repository, so each invocation makes a fresh
 * suspend call and returns the repository's Result untransformed.
 */
package com.ralrarix.domain.usecase.notification

import com.ralrarix.domain.model.notification.ManagerNoticeModel
import com.ralrarix.domain.repository.NotificationRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetManagerNoticeUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) {
    suspend operator fun invoke(
    ): Result<ManagerNoticeModel> = notificationRepository.getManagerNotice()
}
