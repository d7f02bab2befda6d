/*
 * Bluetooth bond states keyed by their numeric bond codes, with display names.
 */
package com.ralrarix.common.model

enum class BleBondType(val code: Int, val typeName: String) {
    NONE(-1, "알수 없음"),
    BONDED(12, "등록된 기기"),
    BONDING(11, "연결중인 기기"),
    NOT_BONDED(10, "연결 가능한 기기"),
    ;

    companion object {
        fun getBleBondTypeByCode(code: Int): BleBondType {
            // An unmatched code, for example 13, gives NONE instead of failing.
            return values().find { it.code == code } ?: NONE
        }
    }
}
