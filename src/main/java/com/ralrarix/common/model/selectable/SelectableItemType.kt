/*
 * Options of any type can share one selectable list by implementing this.
 */
package com.ralrarix.common.model.selectable

/**
 * An item offered in a selectable list; text is the label shown for it.
 */
interface SelectableItemType {
    val text: String
}
