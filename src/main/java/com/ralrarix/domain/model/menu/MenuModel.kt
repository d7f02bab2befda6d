/*
 * Immutable menu line model with its options and cup; every field is nullable, so callers must
 * handle any absent value.
 */
package com.ralrarix.domain.model.menu

import com.ralrarix.domain.model.option.MenuOptionModel

data class MenuModel(
    val menuIdentifier: String?,
    val count: Int?,
    val name: String?,
    val discountKinds: Int?,
    val requests: String?,
    val originalPrice: Int?,
    val discountedPrice: Int?,
    val options: List<MenuOptionModel>?,
    val cup: CupModel?
)
