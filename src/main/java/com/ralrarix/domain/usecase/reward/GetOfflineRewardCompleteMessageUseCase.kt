/*
 * Returns the repository's flow of offline reward completion messages, so collectors receive each
 * String the repository emits.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class GetOfflineRewardCompleteMessageUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    operator fun invoke(): Flow<String> {
        return rewardRepository.getOfflineRewardCompleteFlow()
    }
}
