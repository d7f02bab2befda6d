package com.ralrarix.data.datasource.menu

import com.ralrarix.data.model.category.DetailCategoryData
import com.ralrarix.data.model.menu.DetailMenuData
import java.io.File

/**
 * Each call reports failure through its Result instead of throwing.
 */
interface MenuDatasource {
    suspend fun postCategory(
        name: String?,
        description: String?,
        isHide: Boolean,
        code: String?,
    ): Result<String>
    suspend fun putCategory(
        categoryId: String,
        name: String?,
        description: String?,
        isHide: Boolean?,
        priority: Int?
    ): Result<String>
    suspend fun deleteCategory(categoryId: String): Result<String>
    suspend fun getMenus(): Result<List<DetailMenuData>>
    suspend fun getCategories(): Result<List<DetailCategoryData>>
    /**
     * Menu fields travel as string key/value pairs, and the image is optional.
     */
    suspend fun postMenu(
        image: File? = null,
        updateData: Map<String, String>
    ): Result<Unit>
    suspend fun updateMenu(
        menuId: String,
        image: File? = null,
        updateData: Map<String, String>
    ): Result<Unit>

    /**
     * The list order gives the new priority of each menu.
     */
    suspend fun updateMenuPriority(menus: List<DetailMenuData>): Result<Unit>

    /**
     * The list order gives the new priority of each category.
     */
    suspend fun updateCategoryPriority(categories: List<DetailCategoryData>): Result<Unit>
    suspend fun deleteMenu(menuId: String): Result<String>
}
