/*
 * Holds one menu item's detail, with its cup variants nested, between the network response and the
 * domain model.
 */
package com.ralrarix.data.model.menu

import java.time.LocalDate

/**
 * createdDate is already a LocalDate, while modifiedDate and soldOutDate stay raw strings. The
 * mappers keep a null cups list null and an empty one empty.
 */
data class DetailMenuData(
    val menuId: String,
    val eventId: String?,
    val name: String,
    val price: Int,
    val description: String?,
    val menuImage: String,
    val discountKinds: Int,
    val isCollecting: Boolean,
    val createdDate: LocalDate?,
    val modifiedDate: String,
    val categoryCode: String?,
    val code: String,
    val priority: Int,
    val quantity: Int,
    val soldOutDate: String?,
    val isHide: Boolean,
    val status: Int,
    val optionCode: List<String>,
    val cups: List<DetailCupData>?,
) {
    data class DetailCupData(
        val cupId: String,
        val kind: Int,
        val price: Int,
        val count: Int,
    )
}
