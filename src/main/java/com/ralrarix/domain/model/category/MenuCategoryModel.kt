package com.ralrarix.domain.model.category

import com.ralrarix.domain.model.menu.DetailMenuModel

// 카테고리 + 카테고리 하위 메뉴 리스트 모델
data class MenuCategoryModel(
    val categoryId: String,
    val name: String,
    val description: String?,
    val code: String,
    val priority: Int,
    val isHide: Boolean,
    val isEvent: Boolean,
    val status: Int,
    val menus: List<DetailMenuModel>?,
    val createdDate: String,
    val modifiedDate: String
)
