/*
 * Menu origin states by code, where NONE, with code -1, is the fallback for a null or unknown
 * code.
 */
package com.ralrarix.common.model

enum class MenuStateType(val code: Int) {
    NONE(-1),
    FRANCHISE(0),
    CUSTOM(1),
    NORMAL(2),
    IS_IN_TEMPLATE_MENU(3),
    ;

    companion object {
        fun getMenuStateByCode(code: Int?): MenuStateType {
            return values().find { it.code == code } ?: NONE
        }
    }
}
