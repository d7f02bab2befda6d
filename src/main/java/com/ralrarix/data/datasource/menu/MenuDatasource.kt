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
     * Each menu's priority field is sent as its new priority; the callers set it.
     */
    suspend fun updateMenuPriority(menus: List<DetailMenuData>): Result<Unit>

    /**
     * Each category's priority field is sent as its new priority; the callers set it.
     */
    suspend fun updateCategoryPriority(categories: List<DetailCategoryData>): Result<Unit>
    suspend fun deleteMenu(menuId: String): Result<String>
}
