/*
 * Sends a new option group, with its selection bounds and options, to the repository for posting,
 * with no validation here.
 */
package com.ralrarix.domain.usecase.option

import com.ralrarix.domain.model.option.OptionModel
import com.ralrarix.domain.repository.OptionRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddOptionGroupUseCase @Inject constructor(
    private val optionRepository: OptionRepository
) {
    /**
     * The two counts pass through unchecked, so any range or ordering rule between them rests with
     * the repository.
     */
    suspend operator fun invoke(
        name: String,
        minSelectedCount: Int,
        maxSelectedCount: Int,
        options: List<OptionModel>
    ): Result<Unit> = optionRepository.postOptionGroup(name, minSelectedCount, maxSelectedCount, options = options)
}
