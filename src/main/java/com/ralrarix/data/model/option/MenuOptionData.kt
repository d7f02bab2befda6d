/*
 * Holds one menu option's identifier, name and price, any of which may be absent.
 */
package com.ralrarix.data.model.option

data class MenuOptionData(
    val optionId: String?,
    val optionName: String?,
    val price: Int?
)
