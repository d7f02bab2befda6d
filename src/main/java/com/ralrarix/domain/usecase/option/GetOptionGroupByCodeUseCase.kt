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
     * The nullable value separates a lookup that found no group (null) from a failed lookup (a
     * failed Result).
     */
    suspend operator fun invoke(optionGroupCode: String): Result<OptionGroupModel?> =
        optionRepository.getOptionGroupByCode(optionGroupCode)
}
