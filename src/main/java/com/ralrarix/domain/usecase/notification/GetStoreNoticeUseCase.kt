package com.ralrarix.domain.usecase.notification

import com.ralrarix.domain.model.notification.StoreNoticeModel
import com.ralrarix.domain.repository.NotificationRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetStoreNoticeUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) {
    /**
     * No state is kept between calls; each invocation asks the repository again. A successful
     * null means there is no store notice to show.
     */
    suspend operator fun invoke(
    ): Result<StoreNoticeModel?> = notificationRepository.getStoreNotice()
}
