/*
 * Gets a reward summary for a date range from the repository.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.domain.model.reward.RewardSummaryModel
import com.ralrarix.domain.repository.RewardRepository
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetRewardSummaryUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    /**
     * Both dates are passed as given, and this class does not check that startDate falls on or
     * before endDate.
     */
    suspend operator fun invoke(
        startDate: LocalDate,
        endDate: LocalDate,
    ): Result<RewardSummaryModel> {
        return rewardRepository.getRewardSummary(startDate, endDate)
    }
}
