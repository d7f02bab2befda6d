/*
 * Searches collected customers by phone number, passing the phone to the reward repository as its
 * keyword along with a result limit.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.RewardRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCustomersByPhoneUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    /**
     * If limit is omitted, the search asks for 20 results; any given limit is forwarded unchanged.
     */
    suspend operator fun invoke(phone: String, limit: Int = DEFAULT_SEARCH_LIMIT) = rewardRepository.getCollectedCustomers(
        keyword = phone,
        limit = limit
    )

    companion object {
        // Applies only when the caller passes no limit.
        private const val DEFAULT_SEARCH_LIMIT = 20
    }
}
