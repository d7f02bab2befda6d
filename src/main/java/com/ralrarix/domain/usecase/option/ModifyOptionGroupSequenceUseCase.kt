/*
 * Passes the whole list of option groups to changeOptionGroupsSequence in one call and returns
 * that call's Result unchanged, with no checks of its own.
 */
package com.ralrarix.domain.usecase.option

import com.ralrarix.domain.model.option.OptionGroupModel
import com.ralrarix.domain.repository.OptionRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ModifyOptionGroupSequenceUseCase @Inject constructor(
    private val optionRepository: OptionRepository,
) {
    suspend operator fun invoke(options: List<OptionGroupModel>): Result<Unit> =
        optionRepository.changeOptionGroupsSequence(options)
}
