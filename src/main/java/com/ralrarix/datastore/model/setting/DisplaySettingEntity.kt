/*
 * Immutable value holder for one optional display id, compared by value.
 */
package com.ralrarix.datastore.model.setting

data class DisplaySettingEntity(
    val secondDisplayId: Int?
)
