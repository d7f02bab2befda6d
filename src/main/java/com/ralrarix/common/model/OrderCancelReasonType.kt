/*
 * Order cancellation reasons that pair a numeric code with a display label; NONE has code -1 and
 * empty text.
 */
package com.ralrarix.common.model

enum class OrderCancelReasonType(val code: Int, val text: String) {
    REQUEST_BY_USER(0, "고객 요청"),
    STORE_ISSUE(1, "매장 문제"),
    SOLD_OUT(2, "재료 소진"),
    STORE_CROWED(3, "매장 혼잡"),
    NONE(-1, "");

    companion object {
        // 선택 가능한 취소 사유 (NONE 제외)
        val SELECTABLE_REASON = listOf(REQUEST_BY_USER, STORE_ISSUE, SOLD_OUT, STORE_CROWED)
    }
}
