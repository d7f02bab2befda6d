package com.ralrarix.domain.usecase.option

import com.ralrarix.domain.model.option.OptionGroupModel
import com.ralrarix.domain.repository.OptionRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 옵션 그룹 코드로 옵션 그룹을 조회하는 UseCase
 */
@Singleton
class GetOptionGroupByCodeUseCase @Inject constructor(
    private val optionRepository: OptionRepository
) {
    /**
     * A code that matches no group comes back as a failed Result, like any other failed lookup.
     */
    suspend operator fun invoke(optionGroupCode: String): Result<OptionGroupModel> =
        optionRepository.getOptionGroupByCode(optionGroupCode)
}
