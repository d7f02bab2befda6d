/*
 * Gives callers one injectable suspending call that fetches the category list through the menu
 * repository's categories-only query.
 */
package com.ralrarix.domain.usecase.category

import com.ralrarix.domain.model.category.DetailCategoryModel
import com.ralrarix.domain.repository.MenuRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCategoriesUseCase @Inject constructor(
    private val menuRepository: MenuRepository,
) {
    /**
     * The repository's Result passes through unchanged, failures included.
     */
    suspend operator fun invoke(): Result<List<DetailCategoryModel>> =
        menuRepository.getCategoriesOnly()
}
