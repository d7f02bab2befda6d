/*
 * Enumerates collect methods that are restored by ordinal, so entry order must stay fixed.
 */
package com.ralrarix.service.collect.model

enum class CollectMethodType {
    PRINT_QR, // QR 출력
    SCAN_QR, // QR 체크인
    BY_PHONE; // 전화번호 체크인
    companion object {
        /**
         * Null gives PRINT_QR, and 2 gives BY_PHONE.
         */
        fun getCollectMethod(ordinal: Int?): CollectMethodType {
            return ordinal?.let {
                CollectMethodType.entries[it]
            } ?: CollectMethodType.PRINT_QR
        }
    }
}
