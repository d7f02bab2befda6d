/*
 * UI form of a cup line item, where name, price and count are non-null.
 */
package com.ralrarix.ui.model.ui

data class CupUiModel(
    val cupId: String?,
    val id: String?,
    val name: String,
    val price: Int,
    val count: Int,
    val disposableKind: Int?
)
