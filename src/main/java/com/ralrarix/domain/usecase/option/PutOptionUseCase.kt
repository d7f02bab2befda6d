/*
 * Hands one option model to the repository's put operation; callers invoke the shared instance
 * like a function.
 */
package com.ralrarix.domain.usecase.option

import com.ralrarix.domain.model.option.OptionModel
import com.ralrarix.domain.repository.OptionRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PutOptionUseCase @Inject constructor(
    private val optionRepository: OptionRepository
) {
    suspend operator fun invoke(option: OptionModel) = optionRepository.putOption(option)
}
