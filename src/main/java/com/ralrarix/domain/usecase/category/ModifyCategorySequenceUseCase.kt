/*
 * Saves a new category order by handing the given list to the menu repository and returning its
 * Result.
 */
package com.ralrarix.domain.usecase.category

import com.ralrarix.domain.model.category.DetailCategoryModel
import com.ralrarix.domain.repository.MenuRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ModifyCategorySequenceUseCase @Inject constructor(
    private val menuRepository: MenuRepository
) {
    /**
     * Nothing here checks the list for empty or repeated entries before it reaches the repository.
     */
    suspend operator fun invoke(categories: List<DetailCategoryModel>): Result<Unit> =
        menuRepository.changeCategoriesSequence(categories)
}
