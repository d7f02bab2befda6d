/*
 * Immutable domain model holding one menu's full details; the nested cup type is also a data
 * class, so it compares by field values.
 */
package com.ralrarix.domain.model.menu

import java.time.LocalDate

data class DetailMenuModel(
    val menuId: String,
    val name: String,
    val status: Int,
    val eventId :String?,
    val price: Int,
    val description: String?,
    val menuImage: String,
    val discountKinds:Int,
    val isCollecting: Boolean,
    val createdDate: LocalDate?,
    val modifiedDate: String,
    val categoryCode: String?,
    val code: String,
    val priority: Int,
    val quantity: Int,
    val soldOutDate: String?,
    val isHide: Boolean,
    val optionCodes: List<String>,
    val cups: List<DetailCupModel>?
) {
    data class DetailCupModel(
        val cupId: String,
        val kind: Int,
        val price: Int,
        val count: Int
    )
}
