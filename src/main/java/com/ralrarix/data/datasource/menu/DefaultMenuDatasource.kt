/*
 * Runs the store's menu and category requests against MenuApi, using the store id held in
 * SharedPrefHelper for every call. Each method reads that id, wraps the API call in
 * ApiCallUtil.invoke and maps or discards the response. The whole body sits inside runCatching, so
 * the caller always gets a Result. A missing store id or anything thrown during the call becomes a
 * failure instead of propagating. Single-item category operations and menu deletes return the
 * response identifier; list calls map responses to data models, and bulk or multipart calls return
 * Unit.
 */
package com.ralrarix.data.datasource.menu

import com.ralrarix.common.exception.NoneStoreIdException
import com.ralrarix.data.ext.toPlainRequestBody
import com.ralrarix.data.model.category.DetailCategoryData
import com.ralrarix.data.model.category.toData
import com.ralrarix.data.model.menu.DetailMenuData
import com.ralrarix.data.model.menu.toData
import com.ralrarix.data.util.ApiCallUtil
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.network.api.MenuApi
import com.ralrarix.network.ext.toMultipartBody
import com.ralrarix.network.model.request.menu.PostMenuCategoryRequest
import com.ralrarix.network.model.request.menu.PutMenuCategoryRequest
import com.ralrarix.network.model.request.menu.UpdateBulkCategoryRequest
import com.ralrarix.network.model.request.menu.UpdateBulkMenu
import com.ralrarix.network.model.request.menu.UpdateBulkMenuRequest
import com.ralrarix.network.model.request.menu.UpdateCategoryRequest
import com.ralrarix.network.model.response.common.BulkUpdateResponse
import com.ralrarix.network.model.response.common.HandleMenuResponse
import java.io.File
import javax.inject.Inject

/**
 * The store id is read again on every call rather than cached, so a store id changed in
 * SharedPrefHelper applies from the next request.
 */
class DefaultMenuDatasource @Inject constructor(
    private val menuApi: MenuApi,
    private val sharedPrefHelper: SharedPrefHelper,
) : MenuDatasource {

    override suspend fun postCategory(
        name: String?,
        description: String?,
        isHide: Boolean,
        code: String?
    ): Result<String> = runCatching {
        // The store id is checked before any request. If it is null, NoneStoreIdException is
        // caught by runCatching and returned as Result.failure without touching the network.
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        val postMenuCategoryResponse = ApiCallUtil.invoke {
            menuApi.postMenuCategory(
                storeId = storeId,
                body = PostMenuCategoryRequest(
                    name = name,
                    description = description,
                    isHide = isHide,
                    code = code
                )
            )
        }

        // The identifier from the response becomes the success value.
        postMenuCategoryResponse.identifier
    }

    /**
     * Unlike postCategory, isHide is nullable here and priority can be sent. Each nullable
     * argument goes into PutMenuCategoryRequest exactly as given.
     */
    override suspend fun putCategory(
        categoryId: String,
        name: String?,
        description: String?,
        isHide: Boolean?,
        priority: Int?
    ): Result<String> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        val putMenuCategoryResponse = ApiCallUtil.invoke {
            menuApi.putMenuCategory(
                storeId = storeId,
                categoryId = categoryId,
                body = PutMenuCategoryRequest(
                    name = name,
                    description = description,
                    isHide = isHide,
                    priority = priority
                )
            )
        }

        putMenuCategoryResponse.identifier
    }

    /**
     * Returns the identifier carried by the delete response.
     */
    override suspend fun deleteCategory(categoryId: String): Result<String> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        val deleteMenuCategoryResponse = ApiCallUtil.invoke {
            menuApi.deleteMenuCategory(
                storeId = storeId,
                categoryId = categoryId
            )
        }

        deleteMenuCategoryResponse.identifier
    }

    override suspend fun deleteMenu(menuId: String): Result<String> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        val deleteMenuResponse = ApiCallUtil.invoke {
            menuApi.deleteMenu(
                storeId = storeId,
                menuId = menuId
            )
        }

        deleteMenuResponse.identifier
    }

    override suspend fun getCategories(): Result<List<DetailCategoryData>> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        val categoriesResponse = ApiCallUtil.invoke {
            menuApi.getCategories(storeId)
        }

        // Each category response item is converted with toData, keeping the server's order; an
        // empty response gives an empty list.
        categoriesResponse.map { it.toData() }
    }

    /**
     * All categories go out in one bulk request, so the caller must set each priority beforehand.
     * For example, three categories with priorities 0, 1 and 2 become three UpdateCategoryRequest
     * entries carrying those values. An empty list sends an empty categories array.
     */
    override suspend fun updateCategoryPriority(categories: List<DetailCategoryData>): Result<Unit> =
        runCatching {
            val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

            // The BulkUpdateResponse is not used; success only means the call returned without
            // throwing.
            ApiCallUtil.invoke<BulkUpdateResponse> {
                menuApi.updateBulkCategory(
                    storeId = storeId,
                    body = UpdateBulkCategoryRequest(
                        categories = categories.map {
                            // Only the id and the priority are sent; everything else stays null.
                            UpdateCategoryRequest(it.categoryId, null, it.priority, null, null, null)
                        }
                    )
                )
            }
        }

    override suspend fun getMenus(): Result<List<DetailMenuData>> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        val menusResponse = ApiCallUtil.invoke {
            menuApi.getMenus(storeId)
        }

        menusResponse.map { it.toData() }
    }

    /**
     * Mirrors updateCategoryPriority for menus: one bulk request in which each entry carries just
     * the menu id and its current priority.
     */
    override suspend fun updateMenuPriority(menus: List<DetailMenuData>): Result<Unit> =
        runCatching {
            val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

            ApiCallUtil.invoke<BulkUpdateResponse> {
                menuApi.updateBulkMenu(
                    storeId = storeId,
                    body = UpdateBulkMenuRequest(
                        menus = menus.map {
                            // Only the id and the priority are sent; everything else stays null.
                            UpdateBulkMenu(it.menuId, null, null, null, it.priority, null, null)
                        }
                    )
                )
            }
        }

    override suspend fun updateMenu(
        menuId: String,
        image: File?,
        updateData: Map<String, String>
    ): Result<Unit> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        ApiCallUtil.invoke<HandleMenuResponse> {
            // When no image is given, imagePart stays null and is passed to putMenu as null.
            val imagePart = image?.toMultipartBody()
            // Each map entry becomes a plain-text request body under the same key, so the field
            // names the server receives are exactly the map's keys. An empty map sends no text
            // fields.
            val updateDataPart = updateData.map { it.key to it.value.toPlainRequestBody() }.toMap()

            menuApi.putMenu(
                storeId = storeId,
                menuId = menuId,
                image = imagePart,
                body = updateDataPart
            )
        }
    }

    /**
     * Builds the same multipart shape as updateMenu but without a menu id. It returns Unit, so any
     * identifier in HandleMenuResponse is dropped.
     */
    override suspend fun postMenu(
        image: File?,
        updateData: Map<String, String>
    ): Result<Unit> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        ApiCallUtil.invoke<HandleMenuResponse> {
            val imagePart = image?.toMultipartBody()
            val requestBody = updateData.map { it.key to it.value.toPlainRequestBody() }.toMap()

            menuApi.postMenu(
                storeId = storeId,
                image = imagePart,
                body = requestBody
            )
        }
    }
}
