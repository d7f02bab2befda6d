/*
 * Forwards a list of options to the repository's sequence change through one injected, shared
 * instance.
 */
package com.ralrarix.domain.usecase.option

import com.ralrarix.domain.model.option.OptionModel
import com.ralrarix.domain.repository.OptionRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ModifyOptionSequenceUseCase @Inject constructor(
    private val optionRepository: OptionRepository
) {
    /**
     * Suspends; the list and the result pass through unchanged.
     */
    suspend operator fun invoke(options: List<OptionModel>) = optionRepository.changeOptionSequence(options)
}
