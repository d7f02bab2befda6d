package com.ralrarix.common.model

/**
 * Each account type carries a fixed numeric code; map by code, not by declaration order.
 */
enum class AdminType(val code: Int) {
    PASSER(0), // 운영사 계정
    STORE_MANAGER(1) // 사장님 계정
}
