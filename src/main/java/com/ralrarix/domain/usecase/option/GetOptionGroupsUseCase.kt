/*
 * Wraps the repository's option-group lookup in an injectable singleton callable like a function.
 */
package com.ralrarix.domain.usecase.option

import com.ralrarix.domain.model.option.OptionGroupModel
import com.ralrarix.domain.repository.OptionRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 옵션 그룹만 조회하는 UseCase
 */
@Singleton
class GetOptionGroupsUseCase @Inject constructor(
    private val optionRepository: OptionRepository
) {
    /**
     * Delegates to getOptionGroupsOnly and returns its Result unchanged.
     */
    suspend operator fun invoke(): Result<List<OptionGroupModel>> = optionRepository.getOptionGroupsOnly()
}
