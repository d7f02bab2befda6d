/*
 * Data-layer form of one menu entry, sitting between the network response and the domain model;
 * every field may be null.
 */
package com.ralrarix.data.model.menu

import com.ralrarix.data.model.option.MenuOptionData

data class MenuData(
    val menuIdentifier: String?,
    val count: Int?,
    val name: String?,
    val discountKinds: Int?,
    val requests: String?,
    val originalPrice: Int?,
    val discountedPrice: Int?,
    val options: List<MenuOptionData>?,
    val cup: CupData?,
)
