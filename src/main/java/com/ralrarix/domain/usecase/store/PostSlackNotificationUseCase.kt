/*
 * Asks StoreRepository to post a Slack notification; no arguments are passed, so the repository
 * decides the content.
 */
package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.model.common.MessageModel
import com.ralrarix.domain.repository.StoreRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostSlackNotificationUseCase @Inject constructor(
    private val storeRepository: StoreRepository,
) {
    /**
     * A success may still hold a null MessageModel, so check it before reading.
     */
    suspend operator fun invoke(): Result<MessageModel?> = storeRepository.postSlackNotification()
}
