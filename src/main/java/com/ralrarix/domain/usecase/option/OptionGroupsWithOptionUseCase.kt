/*
 * Fetches option groups with their options from the repository through a suspending, argument-free
 * call on one shared instance.
 */
package com.ralrarix.domain.usecase.option

import com.ralrarix.domain.repository.OptionRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OptionGroupsWithOptionUseCase @Inject constructor(
    private val optionRepository: OptionRepository
) {
    suspend operator fun invoke() = optionRepository.getOptionGroupsWithOption()
}
