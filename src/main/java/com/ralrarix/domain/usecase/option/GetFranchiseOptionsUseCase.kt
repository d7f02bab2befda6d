/*
 * Wraps the repository's franchise option lookup in an injectable singleton callable like a
 * function.
 */
package com.ralrarix.domain.usecase.option

import com.ralrarix.domain.model.option.OptionModel
import com.ralrarix.domain.repository.OptionRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 프랜차이즈 옵션 목록을 조회하는 UseCase
 */
@Singleton
class GetFranchiseOptionsUseCase @Inject constructor(
    private val optionRepository: OptionRepository
) {
    /**
     * Returns the repository's Result as is, with no mapping.
     */
    suspend operator fun invoke(): Result<List<OptionModel>> = optionRepository.getFranchiseOptions()
}
