/*
 * Immutable pairing of a menu name with a count; neither field may be null.
 */
package com.ralrarix.domain.model.order

data class DisposableModel(
    val menuName: String,
    val count: Int,
)
