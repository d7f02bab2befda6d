/*
 * Lists event host statuses. Each has a code, text for SelectableItemType and an isModifier flag,
 * which only IN_PROGRESS and PAUSE set.
 */
package com.ralrarix.common.model.event

import com.ralrarix.common.model.selectable.SelectableItemType

enum class EventHostStatusType(val code: String, override val text: String, val isModifier: Boolean) : SelectableItemType {
    WAITING("WAITING", "대기", false), IN_PROGRESS("IN_PROGRESS", "노출", true),
    PAUSE("PAUSE", "미노출", true), TERMINATED("TERMINATED", "참여 안함", false);

    companion object {
        /**
         * Unknown codes fall back to WAITING.
         */
        fun getStatusTypeByCode(code: String): EventHostStatusType = values().find {
            it.code == code
        } ?: WAITING

        /**
         * Holds the same two statuses whose isModifier is true.
         */
        val CHIEF_CHANGEABLE_STATUS = listOf(IN_PROGRESS, PAUSE)
    }
}
