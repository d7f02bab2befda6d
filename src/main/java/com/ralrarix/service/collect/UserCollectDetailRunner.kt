/*
 * Runs a UserCollectDetailLoader for the given ids through the manager's requestWithLoading,
 * turning any thrown error into a failed Result.
 */
package com.ralrarix.service.collect

import com.ralrarix.service.collect.model.UserCollectDetailUiModel

class UserCollectDetailRunner(
    private val manager: StoreCollectManager,
) {
    suspend operator fun invoke(userId: String?, nonUserId: String?): Result<UserCollectDetailUiModel> =
        kotlin.runCatching {
            manager.requestWithLoading(UserCollectDetailLoader(manager, userId, nonUserId)::invoke)
        }
}
