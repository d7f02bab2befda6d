package com.ralrarix.network.api

import com.ralrarix.network.model.request.menu.PostMenuCategoryRequest
import com.ralrarix.network.model.request.menu.PutMenuCategoryRequest
import com.ralrarix.network.model.request.menu.UpdateBulkCategoryRequest
import com.ralrarix.network.model.request.menu.UpdateBulkMenuRequest
import com.ralrarix.network.model.response.category.DetailCategoryResponse
import com.ralrarix.network.model.response.common.BulkUpdateResponse
import com.ralrarix.network.model.response.common.HandleMenuResponse
import com.ralrarix.network.model.response.menu.DetailMenuResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

/**
 * Menu and category endpoints for one store. Single-item writes return HandleMenuResponse, and
 * bulk writes return BulkUpdateResponse.
 */
interface MenuApi {

    /**
     * 기본 카테고리 조회를 요청합니다.
     * @param storeId 매장 아이디
     */
    @GET("v2/stores/{store_uuid}/menu-categories")
    suspend fun getCategories(@Path("store_uuid") storeId: String): Response<List<DetailCategoryResponse>>

    /**
     * 단일 카테고리 추가 요청합니다.
     * @param storeId 매장 아이디
     * @param body 요청 바디 데이터
     */
    @POST("v2/stores/{store_uuid}/menu-categories")
    suspend fun postMenuCategory(
        @Path("store_uuid") storeId: String,
        @Body body: PostMenuCategoryRequest
    ): Response<HandleMenuResponse>

    /**
     * 기본 메뉴 조회를 요청합니다.
     * @param storeId 매장 아이디
     */
    @GET("v2/stores/{store_uuid}/menus/new")
    suspend fun getMenus(@Path("store_uuid") storeId: String): Response<List<DetailMenuResponse>>

    /**
     * 단일 메뉴 추가를 요청합니다.
     * @param storeId 매장 아이디
     * @param image 메뉴 이미지
     * @param body 요청 바디 데이터
     */
    @JvmSuppressWildcards
    @Multipart
    @POST("v2/stores/{store_uuid}/menus")
    suspend fun postMenu(
        @Path("store_uuid") storeId: String,
        @Part image: MultipartBody.Part?,
        @PartMap body: Map<String, RequestBody>
    ): Response<HandleMenuResponse>

    /**
     * 메뉴 수정을 요청합니다.
     * @param storeId 매장 아이디
     * @param menuId 메뉴 아이디
     * @param image 메뉴 이미지
     * @param body 요청 바디 데이터
     */
    @JvmSuppressWildcards
    @Multipart
    @PUT("v2/stores/{store_uuid}/menus/{menu_uuid}")
    suspend fun putMenu(
        @Path("store_uuid") storeId: String,
        @Path("menu_uuid") menuId: String,
        @Part image: MultipartBody.Part?,
        @PartMap body: Map<String, RequestBody>
    ): Response<HandleMenuResponse>

    /**
     * 카테고리 이름 수정을 요청합니다.
     * @param storeId 매장 아이디
     * @param categoryId 카테고리 아이디
     * @param body 요청 바디 데이터
     */
    @PUT("v2/stores/{store_uuid}/menu-categories/{category_uuid}")
    suspend fun putMenuCategory(
        @Path("store_uuid") storeId: String,
        @Path("category_uuid") categoryId: String,
        @Body body: PutMenuCategoryRequest
    ): Response<HandleMenuResponse>

    /**
     * 단일 메뉴 삭제를 요청합니다.
     * @param storeId 매장 아이디
     * @param menuId 메뉴 아이디
     */
    @DELETE("v2/stores/{store_uuid}/menus/{menu_uuid}")
    suspend fun deleteMenu(
        @Path("store_uuid") storeId: String,
        @Path("menu_uuid") menuId: String
    ): Response<HandleMenuResponse>

    /**
     * 메뉴 카테고리 삭제를 요청합니다.
     * @param storeId 매장 아이디
     * @param categoryId 카테고리 아이디
     */
    @DELETE("v2/stores/{store_uuid}/menu-categories/{category_uuid}")
    suspend fun deleteMenuCategory(
        @Path("store_uuid") storeId: String,
        @Path("category_uuid") categoryId: String
    ): Response<HandleMenuResponse>

    /**
     * 메뉴(품절, 미노출) 대량 수정을 요청합니다.
     * @param storeId 매장 아이디
     * @param body 요청 바디 데이터
     */
    @POST("v2/stores/{store_uuid}/menus/bulk-update")
    suspend fun updateBulkMenu(
        @Path("store_uuid") storeId: String,
        @Body body: UpdateBulkMenuRequest
    ): Response<BulkUpdateResponse>

    /**
     * 카테고리(미노출) 대량 수정을 요청합니다.
     * @param storeId 매장 아이디
     * @param body 요청 바디 데이터
     */
    @POST("v2/stores/{store_uuid}/menu-categories/bulk-update")
    suspend fun updateBulkCategory(
        @Path("store_uuid") storeId: String,
        @Body body: UpdateBulkCategoryRequest
    ): Response<BulkUpdateResponse>
}
