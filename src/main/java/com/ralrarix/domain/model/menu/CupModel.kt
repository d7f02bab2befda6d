/*
 * Describes a cup; every field is nullable, so callers must handle a missing price, count or
 * identifier.
 */
package com.ralrarix.domain.model.menu

data class CupModel(
    val cupIdentifier: String?,
    val identifier: String?,
    val price: Int?,
    val count: Int?,
    val disposableKind: Int?,
    val orderMenuIdentifier: String?
)
