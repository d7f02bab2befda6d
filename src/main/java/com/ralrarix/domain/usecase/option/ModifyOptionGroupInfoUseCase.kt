/*
 * Saves an option group's name and selection limits, choosing between creating and updating by the
 * group's MenuStateType, and hands back the repository's Result unchanged.
 */
package com.ralrarix.domain.usecase.option

import com.ralrarix.common.model.MenuStateType
import com.ralrarix.domain.repository.OptionRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ModifyOptionGroupInfoUseCase @Inject constructor(
    private val optionRepository: OptionRepository,
) {
    suspend operator fun invoke(
        optionGroupType: MenuStateType,
        optionGroupId: String,
        optionName: String,
        minSelectedOptionCount: Int,
        maxSelectedOptionCount: Int,
        optionGroupCode: String,
    ): Result<Unit> = when (optionGroupType) {
        // FRANCHISE groups are created through postOptionGroup, which takes optionGroupCode but
        // not optionGroupId. Every other type updates the existing group by id, and
        // optionGroupCode goes unused.
        MenuStateType.FRANCHISE -> optionRepository.postOptionGroup(
            optionName,
            minSelectedOptionCount,
            maxSelectedOptionCount,
            optionGroupCode,
        )

        else -> optionRepository.putOptionGroupInfo(
            optionGroupId,
            optionName,
            minSelectedOptionCount,
            maxSelectedOptionCount,
        )
    }
}
