/*
 * Exposes rewards from a start date as a paged stream, forwarding that date and an optional second
 * date to the reward repository.
 */
package com.ralrarix.domain.usecase.reward

import androidx.paging.PagingData
import com.ralrarix.common.exception.NoneStoreIdException
import com.ralrarix.domain.model.reward.RewardModel
import com.ralrarix.domain.repository.RewardRepository
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class GetRewardsUseCase @Inject constructor(private val rewardRepository: RewardRepository) {
    @Throws(NoneStoreIdException::class)
    operator fun invoke(startedDate: LocalDate, date: LocalDate?): Flow<PagingData<RewardModel>> {
        // A null date reaches the repository as null; it is not replaced by the start date here.
        return rewardRepository.getRewards(startedDate, date)
    }
}
