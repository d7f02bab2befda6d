package com.ralrarix.domain.usecase.menu

import com.ralrarix.domain.repository.MenuRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddMenuCategoryUseCase @Inject constructor(
    private val menuRepository: MenuRepository,
) {
    /**
     * Adds a category with isHide set to false and a null code as the last argument.
     */
    suspend operator fun invoke(
        name: String, description: String
    ) = menuRepository.addMenuCategory(
        name = name,
        description = description,
        isHide = false,
        null
    )
}
