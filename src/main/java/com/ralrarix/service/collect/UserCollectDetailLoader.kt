/*
 * Fetches a user's collect detail by user or non-user id and converts it to a UI model.
 */
package com.ralrarix.service.collect

import com.ralrarix.service.collect.model.UserCollectDetailUiModel
import com.ralrarix.service.collect.model.toUiModel

class UserCollectDetailLoader(
    private val manager: StoreCollectManager,
    private val userId: String?,
    private val nonUserId: String?,
) {
    suspend operator fun invoke(): UserCollectDetailUiModel {
        // Both ids are forwarded as given, null included; getOrThrow rethrows a failed result.
        val domainModel = manager.getUserCollectDetailUseCase(
            userId = userId,
            nonUserId = nonUserId,
        ).getOrThrow()

        return domainModel.toUiModel()
    }
}
