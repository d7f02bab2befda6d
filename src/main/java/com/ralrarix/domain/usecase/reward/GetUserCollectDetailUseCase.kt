/*
 * Loads collection detail for a customer given a user id or a non-user id; both may be null and
 * reach the repository unchecked.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.domain.model.reward.UserCollectDetailModel
import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserCollectDetailUseCase @Inject constructor(private val rewardRepository: RewardRepository) {
    suspend operator fun invoke(userId: String?, nonUserId: String?): Result<UserCollectDetailModel> {
        return rewardRepository.getUserCollectDetail(userId, nonUserId)
    }
}
