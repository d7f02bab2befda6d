/*
 * Common view of a menu list row: its id and whether it belongs to an event.
 */
package com.ralrarix.ui.model.ui.category

interface MenuListItem {

    val id: String
    val isEvent: Boolean

}
