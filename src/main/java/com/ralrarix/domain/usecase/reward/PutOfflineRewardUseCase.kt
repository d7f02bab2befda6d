/*
 * Credits an offline reward to the owner of a phone number, giving the reward repository a
 * registered user's id or, if none exists, a non-user id, never both. Each step unwraps its Result
 * with getOrThrow inside runCatching, so the first failure becomes the returned failed Result.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.common.exception.NoneUserIdException
import com.ralrarix.domain.repository.RewardRepository
import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PutOfflineRewardUseCase @Inject constructor(private val rewardRepository: RewardRepository, private val userRepository: UserRepository) {
    suspend operator fun invoke(offlineRewardId: String, phone: String): Result<Unit> {
        return kotlin.runCatching {
            userRepository.getUsersByPhone(phone).getOrThrow().let { userEntities ->
                // No registered user with this phone: fall back to the non-user record
                if (userEntities.isEmpty()) {
                    // A non-user record whose id is null fails the whole call with
                    // NoneUserIdException.
                    val nonUserId = userRepository.getNonUserByPhone(phone).getOrThrow().id ?: throw NoneUserIdException()
                    rewardRepository.receiveOfflineReward(offlineRewardId, null, nonUserId).getOrThrow()
                } else {
                    // Several users may share the phone; only the first one's id is used.
                    val uId = userEntities.first().userId
                    rewardRepository.receiveOfflineReward(offlineRewardId, uId, null).getOrThrow()
                }
            }
        }
    }
}
