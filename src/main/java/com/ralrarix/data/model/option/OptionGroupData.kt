/*
 * Holds an option group's own fields in the data layer, without its options, between the network
 * response and the domain model.
 */
package com.ralrarix.data.model.option

data class OptionGroupData(
    val optionGroupId: String,
    val name: String,
    val description: String?,
    val minSelected: Int,
    val maxSelected: Int,
    val createdDate: String,
    val modifiedDate: String,
    val optionGroupCode: String,
    val priority: Int,
    val isHide: Boolean,
    val status: Int
)
