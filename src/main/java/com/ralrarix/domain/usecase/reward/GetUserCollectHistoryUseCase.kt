/*
 * Streams a customer's collection history as paged data, keyed by a user id or a non-user id; both
 * nullable ids reach the repository unchanged, with neither required here.
 */
package com.ralrarix.domain.usecase.reward

import androidx.paging.PagingData
import com.ralrarix.domain.model.reward.UserCollectHistoryModel
import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class GetUserCollectHistoryUseCase @Inject constructor(private val rewardRepository: RewardRepository) {
    operator fun invoke(userId: String?, nonUserId: String?): Flow<PagingData<UserCollectHistoryModel>> {
        return rewardRepository.getUserCollectHistories(userId, nonUserId)
    }
}
