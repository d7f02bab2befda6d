/*
 * Deletes a menu category and, only in the NORMAL menu state, the listed menus too, returning the
 * IDs whose delete failed. All work runs on the IO dispatcher inside runCatching, so any thrown
 * exception becomes a failed Result. Menus are deleted in batches of ten concurrent calls, and
 * each batch is awaited before the next starts.
 */
package com.ralrarix.domain.usecase.menu

import com.ralrarix.common.model.MenuStateType
import com.ralrarix.domain.repository.MenuRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

@Singleton
class DeleteMenuCategoryUseCase @Inject constructor(
    private val menuRepository: MenuRepository,
) {
    suspend operator fun invoke(
        menuStateType: MenuStateType,
        categoryId: String,
        menuIdList: List<String>? =null
    ): Result<List<String>> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // getOrThrow aborts here if the category delete fails, so no menu is deleted and
                // the Result fails.
                menuRepository.deleteMenuCategory(categoryId).getOrThrow()
                if (menuStateType != MenuStateType.NORMAL) return@withContext emptyList()
                if (menuIdList.isNullOrEmpty()) return@withContext emptyList()
                // Example: 25 IDs run in batches of 10, 10 and 5, and failed IDs come back in
                // input order.
                val errorList = menuIdList.chunked(10).map { menuList ->
                    menuList.map { menuId ->
                        async {
                            if (menuRepository.deleteMenu(
                                    menuId = menuId
                                ).isSuccess
                            ) {
                                null
                            } else {
                                menuId
                            }
                        }
                    }.awaitAll()
                }.flatten().filterNotNull()
                errorList
            }

        }
    }
}
