/*
 * Maps integer codes to the party that manages reward collection, with a display suffix.
 */
package com.ralrarix.common.model.reward

enum class CollectManageType(val code: Int, val text: String) {
    NONE(-1, ""),
    FRANCHISE(0, "(본사통합)"),
    STORE(1, ""),
    ;

    companion object {
        fun getCollectManageTypeByCode(code: Int?): CollectManageType {
            // A null or unmatched code, such as 5, falls back to NONE.
            return values().firstOrNull { code != null && it.code == code } ?: NONE
        }
    }
}
