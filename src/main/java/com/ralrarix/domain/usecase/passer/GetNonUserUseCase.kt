/*
 * Looks up one non-user record by phone number, handing the phone to UserRepository and returning
 * its Result unchanged, with no checks here.
 */
package com.ralrarix.domain.usecase.passer

import com.ralrarix.domain.model.passer.NonPassModel
import com.ralrarix.domain.repository.UserRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetNonUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(phone: String): Result<NonPassModel> =
        userRepository.getNonUserByPhone(phone)
}
