/*
 * Holds one option's details. Only name, price, discountKinds and isHide are non-null. Every other
 * field, including the list of connected menu codes, may be null.
 */
package com.ralrarix.data.model.option

data class OptionData(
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
