/*
 * Maps visibility codes to display states, returning UNDEFINED for any code that does not match.
 */
package com.ralrarix.common.model.event

enum class PassttoVisibilityType(val code: String, val text: String) {
    UNDEFINED("UNDEFINED", "설정되지 않음"), VISIBLE("VISIBLE", "노출"), COLLAPSED("COLLAPSED", "숨김");

    companion object {
        fun getPassttoVisibilityTypeByCode(code: String): PassttoVisibilityType = values().find {
            it.code == code
        } ?: UNDEFINED
    }
}
