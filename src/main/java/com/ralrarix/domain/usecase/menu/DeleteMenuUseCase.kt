/*
 * Injectable singleton whose invoke passes one menu ID to the menu repository's deleteMenu and
 * returns its result.
 */
package com.ralrarix.domain.usecase.menu

import com.ralrarix.domain.repository.MenuRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeleteMenuUseCase @Inject constructor(
    private val menuRepository: MenuRepository,
) {
    suspend operator fun invoke(
        menuId: String,
    ) = menuRepository.deleteMenu(
        menuId = menuId
    )
}
