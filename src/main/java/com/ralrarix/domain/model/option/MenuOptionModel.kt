/*
 * Carries an option's id, name and price, each of which may be null.
 */
package com.ralrarix.domain.model.option

data class MenuOptionModel(
    val optionId: String?,
    val optionName: String?,
    val price: Int?
)
