/*
 * Holds a category with its priority, hide and event flags, integer status and optional menu list,
 * with dates kept as plain strings.
 */
package com.ralrarix.domain.model.category

import com.ralrarix.domain.model.menu.DetailMenuModel

data class DetailCategoryModel(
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
