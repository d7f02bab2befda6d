/*
 * Holds one cup entry from the menu response; every field is nullable.
 */
package com.ralrarix.data.model.menu

data class CupData(
    val cupIdentifier: String?,
    val identifier: String?,
    val price: Int?,
    val count: Int?,
    val disposableKind: Int?,
    val orderMenuIdentifier: String?,
)
