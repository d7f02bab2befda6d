package com.ralrarix.domain.usecase.menu

import com.ralrarix.domain.model.menu.MenuWithOptionGroupsModel
import com.ralrarix.domain.repository.MenuRepository
import com.ralrarix.domain.repository.OptionRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 메뉴 상세 정보와 해당 메뉴의 옵션 그룹 목록을 함께 조회하는 UseCase
 */
@Singleton
class GetMenuWithOptionGroupUseCase @Inject constructor(
    private val menuRepository: MenuRepository,
    private val optionRepository: OptionRepository
) {
    /**
     * 메뉴 코드로 메뉴 상세 정보와 옵션 그룹 목록을 조회합니다.
     *
     * @param menuCode 조회할 메뉴의 코드
     * @return Result<MenuWithOptionGroupsModel> 메뉴 정보와 옵션 그룹 목록
     */
    suspend operator fun invoke(menuCode: String): Result<MenuWithOptionGroupsModel> {
        // Any failure from either repository, including getOrThrow on a failed menu lookup, ends
        // up as a failed Result instead of being thrown to the caller.
        return runCatching {
            // 1. 메뉴 정보 조회
            val menu = menuRepository.getMenuByCode(menuCode).getOrThrow()
            // A set makes each membership test in the filter below constant-time; duplicate option
            // codes on the menu collapse.
            val optionCodesSet = menu.optionCodes.toSet()

            // 2. 옵션 그룹 목록 조회
            val allRelatedOptionGroups = optionRepository.getOptionGroupsWithOption().getOrThrow()

            val relatedOptionGroups = allRelatedOptionGroups
                .mapNotNull { group ->
                    val relatedOptions = group.options?.filter { it.code in optionCodesSet }
                    // Groups with null options or with no option used by this menu are dropped,
                    // and kept groups hold only this menu's options.
                    if (relatedOptions.isNullOrEmpty()) null else group.copy(options = relatedOptions)
                }

            MenuWithOptionGroupsModel(
                menu = menu,
                options = relatedOptionGroups
            )
        }
    }

}
