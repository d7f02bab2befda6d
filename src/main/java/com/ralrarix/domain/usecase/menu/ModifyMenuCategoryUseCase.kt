/*
 * Routes a category edit by menu state: FRANCHISE passes name, description and code to
 * addMenuCategory with a fixed false, while other states send categoryId, priority and isHide to
 * modifyMenuCategory.
 */
package com.ralrarix.domain.usecase.menu

import com.ralrarix.common.model.MenuStateType
import com.ralrarix.domain.repository.MenuRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ModifyMenuCategoryUseCase @Inject constructor(
    private val menuRepository: MenuRepository
) {

    /**
     * The repository Result is returned as is, without runCatching, so nothing here catches a
     * throw.
     */
    suspend operator fun invoke(
        menuStateType: MenuStateType,
        categoryId: String,
        name: String?,
        description: String?,
        code: String?,
        priority: Int?,
        isHide: Boolean? = null
    ) : Result<String> =
        when(menuStateType) {
            MenuStateType.FRANCHISE -> {
                menuRepository.addMenuCategory(name, description, false, code)
            }

            else -> {
                menuRepository.modifyMenuCategory(categoryId, name, description, priority, isHide)
            }
        }
}
