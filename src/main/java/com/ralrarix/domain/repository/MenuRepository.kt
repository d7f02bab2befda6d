package com.ralrarix.domain.repository

import com.ralrarix.domain.model.category.DetailCategoryModel
import com.ralrarix.domain.model.menu.DetailMenuModel
import java.io.File

/**
 * Images are passed as an optional File next to a map of string fields, so every field value is
 * sent as a String.
 */
interface MenuRepository {

    /**
     * 메뉴 가져오기
     */
    suspend fun getMenusOnly(): Result<List<DetailMenuModel>>

    /**
     * 카테고리만 가져오기
     */
    suspend fun getCategoriesOnly(): Result<List<DetailCategoryModel>>

    /**
     * 카테고리별 메뉴 데이터 가져오기
     */
    suspend fun getCategoriesWithMenus(): Result<List<DetailCategoryModel>>


    /**
     * 메뉴 편집 화면용 카테고리 별 메뉴 데이터 가져오기
     */
    suspend fun getMenusByCategoryCode(categoryCode: String): Result<List<DetailMenuModel>>

    /**
     * 메뉴 정보 변경
     */
    suspend fun updateMenuInfo(
        menuId: String,
        image: File? = null,
        updateData: Map<String, String>
    ): Result<Unit>

    /**
     * 카테고리 추가
     */
    suspend fun addMenuCategory(
        name: String?,
        description: String?,
        isHide: Boolean,
        code: String?
    ): Result<String>

    /**
     * 카테고리 변경
     */
    suspend fun modifyMenuCategory(
        categoryId: String,
        name: String?,
        description: String?,
        priority: Int?,
        isHide: Boolean?
    ): Result<String>

    /**
     * 카테고리 삭제
     */
    suspend fun deleteMenuCategory(
        categoryId: String
    ): Result<String>


    /**
     * 메뉴 추가
     */
    suspend fun addMenu(
        image: File? = null,
        updateData: Map<String, String>
    ): Result<Unit>


    /**
     * 메뉴 삭제
     */
    suspend fun deleteMenu(
        menuId: String
    ): Result<String>

    /**
     * 메뉴 순서 변경
     */
    suspend fun changeMenusSequence(
        menus: List<DetailMenuModel>
    ): Result<Unit>

    /**
     * 카테고리 순서 변경
     */
    suspend fun changeCategoriesSequence(categories: List<DetailCategoryModel>): Result<Unit>

    /**
     * 메뉴 코드로 메뉴 상세 보기
     */
    suspend fun getMenuByCode(menuCode: String): Result<DetailMenuModel>
}
