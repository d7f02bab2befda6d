/*
 * Fetches the category list with menus attached by forwarding to the menu repository; the
 * repository's Result is returned as is, failures included.
 */
package com.ralrarix.domain.usecase.category

import com.ralrarix.domain.model.category.DetailCategoryModel
import com.ralrarix.domain.repository.MenuRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCategoriesWithMenuUseCase @Inject constructor(
    private val menuRepository: MenuRepository
) {
    suspend operator fun invoke(): Result<List<DetailCategoryModel>> =
        menuRepository.getCategoriesWithMenus()
}
