/*
 * Passes the reordered menu list straight to the menu repository's sequence change and returns its
 * Result unchanged, with no checks or wrapping here.
 */
package com.ralrarix.domain.usecase.menu

import com.ralrarix.domain.model.menu.DetailMenuModel
import com.ralrarix.domain.repository.MenuRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ModifyMenuSequenceUseCase @Inject constructor(
    private val menuRepository: MenuRepository
) {
    suspend operator fun invoke(menus: List<DetailMenuModel>): Result<Unit> {
        return menuRepository.changeMenusSequence(menus)
    }
}
