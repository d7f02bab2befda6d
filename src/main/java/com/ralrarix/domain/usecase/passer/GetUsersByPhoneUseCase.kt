/*
 * Fetches the users matched to a phone number as a list, returning UserRepository's Result
 * unchanged, with no filtering or mapping of its own.
 */
package com.ralrarix.domain.usecase.passer

import com.ralrarix.domain.model.passer.PasserModel
import com.ralrarix.domain.repository.UserRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUsersByPhoneUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(phone: String): Result<List<PasserModel>> =
        userRepository.getUsersByPhone(phone)
}
