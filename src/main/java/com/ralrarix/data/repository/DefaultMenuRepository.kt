/*
 * Maps menu and category data from MenuDatasource into domain models and passes edits back to it
 * as Result values. The two read methods fetch records, fail on duplicate codes, and sort by
 * priority, then status, then creation date. They renumber priorities to consecutive indexes from
 * zero. Only records whose priority changed are written back. If that step throws, they return the
 * fetched records without renumbering. Categories with negative priority count as hidden and are
 * never renumbered.
 */
package com.ralrarix.data.repository

import com.ralrarix.common.exception.IsDuplicatedCodeException
import com.ralrarix.common.ext.hasDuplicates
import com.ralrarix.data.datasource.menu.MenuDatasource
import com.ralrarix.data.model.category.DetailCategoryData
import com.ralrarix.data.model.category.toData
import com.ralrarix.data.model.category.toModel
import com.ralrarix.data.model.menu.DetailMenuData
import com.ralrarix.data.model.menu.toData
import com.ralrarix.data.model.menu.toModel
import com.ralrarix.domain.model.category.DetailCategoryModel
import com.ralrarix.domain.model.menu.DetailMenuModel
import com.ralrarix.domain.repository.MenuRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultMenuRepository @Inject constructor(
    private val menuDatasource: MenuDatasource
) : MenuRepository {

    /**
     * Returns the datasource Result as is, so failures arrive as failure values rather than thrown
     * exceptions.
     */
    override suspend fun addMenuCategory(
        name: String?,
        description: String?,
        isHide: Boolean,
        code: String?
    ): Result<String> = menuDatasource.postCategory(name, description, isHide, code)

    override suspend fun modifyMenuCategory(
        categoryId: String,
        name: String?,
        description: String?,
        priority: Int?,
        isHide: Boolean?
    ): Result<String> =
        menuDatasource.putCategory(
            categoryId = categoryId,
            name = name,
            description = description,
            isHide = isHide,
            priority = priority
        )

    override suspend fun deleteMenuCategory(categoryId: String): Result<String> =
        menuDatasource.deleteCategory(categoryId)

    override suspend fun deleteMenu(menuId: String): Result<String> =
        menuDatasource.deleteMenu(menuId)

    /**
     * Any failed fetch or duplicate code throws inside runCatching, so the caller gets a failure
     * Result instead of a partial list.
     */
    override suspend fun getCategoriesWithMenus(): Result<List<DetailCategoryModel>> = runCatching {
        withContext(Dispatchers.Default) {
            val allMenusByCategory = menuDatasource.getMenus().getOrThrow()
                .groupBy { it.categoryCode }

            // A priority of zero or more means visible; for priorities [2, -1, 0] the visible list
            // holds 2 and 0 and the hidden list holds -1.
            val (visibleCategories, hiddenCategories) =
                menuDatasource.getCategories().getOrThrow()
                    .partition { it.priority >= 0 }

            // Only visible categories are checked, so hidden ones may share a code with each other
            // or with a visible one.
            if (visibleCategories.hasDuplicates { it.code }) {
                throw IsDuplicatedCodeException()
            }

            // Menus whose category code matches no visible category are left out of this duplicate
            // check.
            val onlyVisibleMenus = visibleCategories
                .flatMap { cat -> allMenusByCategory[cat.code].orEmpty() }

            if (onlyVisibleMenus.hasDuplicates { it.code }) {
                throw IsDuplicatedCodeException()
            }

            // Renumber priorities to consecutive indexes and persist the ones that changed
            val mappedVis = try {
                val resultCategory = mutableListOf<DetailCategoryData>()
                val resultMenu = mutableListOf<DetailMenuData>()
                // Sorting then indexing turns stored priorities [0, 3, 5] into [0, 1, 2], and only
                // the two records that changed go into resultCategory; equal priorities are
                // ordered by status, then creation date.
                val vis = visibleCategories
                    .sortedWith(compareBy({ it.priority }, { it.status }, { it.createdDate }))
                    .mapIndexed { index, categoryData ->
                        var data = categoryData
                        if (data.priority != index) {
                            data = data.copy(priority = index)
                            resultCategory.add(data)
                        }

                        // Menus use the same renumbering within each category, so menu priorities
                        // restart at zero per category.
                        allMenusByCategory[data.code].orEmpty()
                            .sortedWith(compareBy({ it.priority }, { it.status }, { it.createdDate }))
                            .mapIndexed { menuIndex, menuData ->
                                var menu = menuData
                                if (menu.priority != menuIndex) {
                                    menu = menu.copy(priority = menuIndex)
                                    resultMenu.add(menu)
                                }
                                menu
                            }
                            .let { data.toModel(it) }
                    }

                // Skipping the call when nothing changed avoids a write on every read once
                // priorities are already consecutive.
                if(resultCategory.isNotEmpty()){
                    menuDatasource.updateCategoryPriority(resultCategory)
                }

                if(resultMenu.isNotEmpty()){
                    menuDatasource.updateMenuPriority(resultMenu)
                }

                vis
            } catch (e: Exception) {
                e.printStackTrace()
                // After any exception in the renumbering or the writes, visible categories keep
                // their fetched order and are built with toModel() without a menu list.
                visibleCategories.map { it.toModel() }
            }

            // Hidden categories keep their stored priorities and unsorted menus, and no priority
            // update is sent for them.
            val unVis = hiddenCategories.map { it.toModel(allMenusByCategory[it.code]) }
            // Hidden categories come first in the result, followed by visible ones in their new
            // order.
            unVis + mappedVis
        }
    }

    override suspend fun getCategoriesOnly(): Result<List<DetailCategoryModel>> = runCatching {
        menuDatasource.getCategories().getOrThrow().map { it.toModel() }
    }

    override suspend fun changeCategoriesSequence(categories: List<DetailCategoryModel>): Result<Unit> =
        runCatching {
            // The whole list is sent, not only changed entries, and getOrThrow turns a datasource
            // failure into this method's failure Result.
            menuDatasource.updateCategoryPriority(
                categories.map { categoryModel -> categoryModel.toData() }).getOrThrow()
        }

    override suspend fun getMenusByCategoryCode(categoryCode: String): Result<List<DetailMenuModel>> =
        runCatching {
            // Duplicate codes are checked only within the requested category.
            val menus = menuDatasource.getMenus().getOrThrow().filter { it.categoryCode == categoryCode }
            if (menus.hasDuplicates { it.code }) {
                throw IsDuplicatedCodeException()
            }

            try {
                val result = mutableListOf<DetailMenuData>()
                // Menu priorities [1, 1, 4] become [0, 1, 2] after the sort; the tie is broken by
                // status, then creation date, and only menus whose index differs are written.
                menus.sortedWith(compareBy({ it.priority }, { it.status }, { it.createdDate }))
                    .mapIndexed { index, detailMenuData ->
                        var menu = detailMenuData
                        if (menu.priority != index) {
                            menu = menu.copy(priority = index)
                            result.add(menu)
                        }
                        menu.toModel()
                    }
                    .also {
                        if(result.isNotEmpty()){
                            menuDatasource.updateMenuPriority(result)
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the menus are returned unsorted with their stored priorities.
                menus.map { it.toModel() }
            }
        }

    override suspend fun updateMenuInfo(
        menuId: String,
        image: File?,
        updateData: Map<String, String>
    ): Result<Unit> = runCatching {
        menuDatasource.updateMenu(menuId, image, updateData).getOrThrow()
    }

    override suspend fun changeMenusSequence(menus: List<DetailMenuModel>): Result<Unit> =
        runCatching {
            menuDatasource.updateMenuPriority(menus.map { it.toData() }).getOrThrow()
        }

    override suspend fun addMenu(image: File?, updateData: Map<String, String>): Result<Unit> =
        runCatching {
            menuDatasource.postMenu(image, updateData).getOrThrow()
        }

    override suspend fun getMenuByCode(menuCode: String): Result<DetailMenuModel> = runCatching {
        // first throws when no menu has this code, and runCatching turns that into a failure
        // Result.
        menuDatasource.getMenus().getOrThrow().first { it.code == menuCode }.toModel()
    }

    override suspend fun getMenusOnly(): Result<List<DetailMenuModel>> = runCatching {
        menuDatasource.getMenus().getOrThrow().map { it.toModel() }
    }
}
