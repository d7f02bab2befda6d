package com.ralrarix.common.model

/**
 * Codes repeat in pairs, so decoding a code needs context to pick the entry.
 */
enum class DisposableKind(val code: Int) {
    ACTIVE(1),
    INACTIVE(0),
    INDIVIDUAL(1), // 개별 포장
    DISPOSABLE_CUP(0), //일회용 컵
}
