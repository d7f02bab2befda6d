package com.ralrarix.domain.usecase.reward

import com.ralrarix.domain.model.reward.CollectAnalysisModel
import com.ralrarix.domain.repository.RewardRepository
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetStoreCollectAnalysisUseCase @Inject constructor(private val rewardRepository: RewardRepository) {
    suspend operator fun invoke(startedDate: LocalDate, endedDate: LocalDate?): Result<CollectAnalysisModel> {
        // A missing end date falls back to the start date, so one given day is queried as a
        // single-day range.
        return rewardRepository.getCollectAnalysis(startedDate, endedDate ?: startedDate)
    }
}
