/*
 * Exposes reward records for one phone number as a paged stream, handing the number unchanged to
 * the reward repository and returning its flow as is.
 */
package com.ralrarix.domain.usecase.reward

import androidx.paging.PagingData
import com.ralrarix.domain.model.reward.RewardModel
import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class GetRewardsByPhoneUseCase @Inject constructor(private val rewardRepository: RewardRepository) {
    operator fun invoke(phone: String): Flow<PagingData<RewardModel>> {
        return rewardRepository.getRewardsByPhone(phone)
    }
}
