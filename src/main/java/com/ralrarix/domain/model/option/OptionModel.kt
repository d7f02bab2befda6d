/*
 * Describes a single option: its price, discount kind, limits, codes, visibility and linked menu
 * codes.
 */
package com.ralrarix.domain.model.option

data class OptionModel(
    val identifier: String?,
    val name: String,
    val price: Int,
    val description: String?,
    val discountKinds: Int,
    val selectableMaxCount: Int?,
    val createdDate: String?,
    val modifiedDate: String?,
    val optionGroupCode: String?,
    val code: String?,
    val priority: Int?,
    val isHide: Boolean,
    val quantity: Int?,
    val status: Int?,
    val connectedMenuCodes: List<String>?,
    val partnersOptionCode: String?
)
