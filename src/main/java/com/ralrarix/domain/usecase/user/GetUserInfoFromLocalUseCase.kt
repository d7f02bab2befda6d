/*
 * Returns the user info from the user repository's local read as a plain, non-suspending call.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.UserRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserInfoFromLocalUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    /**
     * Callable outside a coroutine, unlike the login ID lookup.
     */
    operator fun invoke() = userRepository.getUserInfoFromLocal()
}
