/*
 * Wraps the repository's lookup of a group's options by group code in an injectable singleton.
 */
package com.ralrarix.domain.usecase.option

import com.ralrarix.domain.model.option.OptionModel
import com.ralrarix.domain.repository.OptionRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 옵션 그룹 코드로 해당 그룹의 옵션들을 조회하는 UseCase
 */
@Singleton
class GetOptionsByOptionGroupCodeUseCase @Inject constructor(
    private val optionRepository: OptionRepository
) {
    /**
     * The code is forwarded untouched, and the repository's Result is returned as is.
     */
    suspend operator fun invoke(optionGroupCode: String): Result<List<OptionModel>> =
        optionRepository.getOptionsByOptionGroupCode(optionGroupCode)
}
