package com.ralrarix.ui.model.ui.category

/**
 * An item that can be reordered by priority. changePriority returns the item that should replace
 * this one.
 */
interface ModifySequenceItem {

    val id: String?
    val name: String
    val priority: Int

    fun changePriority(priority: Int): ModifySequenceItem
}
