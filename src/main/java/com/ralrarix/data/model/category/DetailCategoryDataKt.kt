/*
 * Converts categories between response, data and domain forms: responses become
 * DetailCategoryData, which becomes a DetailCategoryModel with optional menus, and models convert
 * back to data.
 */
@file:JvmName("DetailCategoryDataKt")

package com.ralrarix.data.model.category

import com.ralrarix.data.model.menu.DetailMenuData
import com.ralrarix.data.model.menu.toModel
import com.ralrarix.domain.model.category.DetailCategoryModel
import com.ralrarix.network.model.response.category.DetailCategoryResponse

fun DetailCategoryResponse.toData() = DetailCategoryData(
    categoryId = categoryId,
    name = name,
    description = description,
    createdDate = createdDate,
    modifiedDate = modifiedDate,
    code = code,
    priority = priority,
    isHide = isHide,
    status = status
)

/**
 * isEvent is true when any given menu has a non-null eventId, so null or empty menus give false;
 * menus stays null when none are passed.
 */
fun DetailCategoryData.toModel(menus: List<DetailMenuData>? = null) = DetailCategoryModel(
    categoryId = categoryId,
    name = name,
    description = description,
    code = code,
    priority = priority,
    isHide = isHide,
    isEvent = menus?.any { it.eventId != null } ?: false,
    status = status,
    menus = menus?.map { it.toModel() },
    createdDate = createdDate,
    modifiedDate = modifiedDate
)

/**
 * Menus and isEvent are dropped here, so they come back only if toModel is later given menus.
 */
fun DetailCategoryModel.toData() = DetailCategoryData(
    categoryId = categoryId,
    name = name,
    description = description,
    createdDate = createdDate,
    modifiedDate = modifiedDate,
    code = code,
    priority = priority,
    isHide = isHide,
    status = status
)
