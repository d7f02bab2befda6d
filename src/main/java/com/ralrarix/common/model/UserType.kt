/*
 * Maps short string codes to user roles, with NONE returned when no code matches.
 */
package com.ralrarix.common.model

enum class UserType(val code: String) {
    NONE(""), GUEST("g"), USER("u"), STORE_MONITOR("m"), STORE_MANAGER("sm"), CHIEF_MANAGER("c")
    , FRANCHISE_MANAGER("f"), SALES_TEAM_MEMBER("s"), CUSTOMER_SERVICE_TEAM_MEMBER("cs"), ADMIN("a");

    companion object {
        /**
         * The match is exact and case-sensitive.
         */
        fun getUserTypeByCode(code: String): UserType = values().find { it.code == code } ?: NONE
    }
}
