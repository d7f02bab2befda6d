/*
 * Base list item with a nullable id used for diffing and an enum that picks its view type.
 */
package com.ralrarix.ui.adapter.multi

open class MultiTypeItem(
    val id: String?,
    val viewType: Enum<*>
)
