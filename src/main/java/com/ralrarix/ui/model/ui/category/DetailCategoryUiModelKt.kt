/*
 * Converts categories between the domain model and the UI model in both directions. The id maps to
 * categoryId, the status maps between its code and MenuStateType, and each nested menu is
 * converted with its own toUiModel or toModel.
 */
package com.ralrarix.ui.model.ui.category

import com.ralrarix.common.model.MenuStateType
import com.ralrarix.domain.model.category.DetailCategoryModel

/**
 * A null menus list becomes an empty list, and select takes its default of false.
 */
fun DetailCategoryModel.toUiModel() = DetailCategoryUiModel(
    id = this.categoryId,
    name = this.name,
    description = this.description,
    code = this.code,
    priority = this.priority,
    isHide = this.isHide,
    isEvent = this.isEvent,
    status = MenuStateType.getMenuStateByCode(this.status),
    menus = this.menus?.map { it.toUiModel() } ?: emptyList(),
    createdDate = this.createdDate,
    modifiedDate = this.modifiedDate
)

/**
 * The select flag is not passed on, so selection state does not survive this conversion.
 */
fun DetailCategoryUiModel.toModel() = DetailCategoryModel(
    categoryId = this.id,
    name = this.name,
    description = this.description,
    code = this.code,
    priority = this.priority,
    isHide = this.isHide,
    isEvent = this.isEvent,
    status = this.status.code,
    menus = this.menus.map { it.toModel() },
    createdDate = this.createdDate,
    modifiedDate = this.modifiedDate
)
