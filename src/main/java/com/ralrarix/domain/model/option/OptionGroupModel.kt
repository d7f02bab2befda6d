/*
 * Groups options under a code, with selection limits, ordering, visibility and status.
 */
package com.ralrarix.domain.model.option

data class OptionGroupModel(
    val optionGroupId: String,
    val name: String,
    val description: String?,
    val createdDate: String,
    val modifiedDate: String,
    val minSelected: Int,
    val maxSelected: Int,
    val optionGroupCode: String,
    val priority: Int,
    val isHide: Boolean,
    val status: Int,
    val options: List<OptionModel>?
)
