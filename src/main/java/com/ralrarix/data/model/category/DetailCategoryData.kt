/*
 * Holds one category's text fields, date strings, priority, hidden flag and status, but no menus.
 */
package com.ralrarix.data.model.category

data class DetailCategoryData(
    val categoryId: String,
    val name: String,
    val description: String?,
    val createdDate: String,
    val modifiedDate: String,
    val code: String,
    val priority: Int,
    val isHide: Boolean,
    val status: Int
)
