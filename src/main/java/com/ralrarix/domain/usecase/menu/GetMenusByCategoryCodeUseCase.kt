package com.ralrarix.domain.usecase.menu

import com.ralrarix.domain.model.menu.DetailMenuModel
import com.ralrarix.domain.repository.MenuRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Passes the repository Result through unchanged, so success, failure and empty lists are whatever
 * the repository reports.
 */
@Singleton
class GetMenusByCategoryCodeUseCase @Inject constructor(
    private val menuRepository: MenuRepository
) {
    /**
     * 카테고리별 메뉴 목록을 조회합니다.
     *
     * @param categoryCode 조회할 메뉴의 카테고리
     * @return Result<List<DetailMenuModel>> 카테고리별 메뉴 목록
     */
    suspend operator fun invoke(categoryCode: String): Result<List<DetailMenuModel>> {
        return menuRepository.getMenusByCategoryCode(categoryCode)
    }
}
