package com.ralrarix.common.model.reward

import com.ralrarix.common.ext.toMoneyFormat

enum class CollectType(val code: Int, val text: String, val postFix: String, val typeName: String, val maxAmount: Int) {
    NONE(-1, "", "", "", 0),
    /**
     * maxAmount caps the final total: 1,000,000 for points and 100 for stamps.
     */
    POINT(1, "포인트", "P", "POINT", 1000000), // 포인트 적립일 때의 최종 금액 제한은 100만원
    COUPON(2, "스탬프", "개", "STAMP", 100) // 스탬프 적립일 때는 최종 스탬프 갯수 제한은 100개
    ;

    fun getTextWithCollectCount(count: Int): String {
        return when (this) {
            NONE -> ""
            // A count of 1500 gives the money-formatted number followed by "P"; COUPON prefixes
            // "스탬프" and ends with "개".
            POINT -> "${count.toMoneyFormat()}${this.postFix}"
            COUPON -> "스탬프 ${count.toMoneyFormat()}${this.postFix}"
        }
    }

    companion object {
        fun getCollectTypeByCode(code: Int?): CollectType {
            return values().firstOrNull { code != null && it.code == code } ?: NONE
        }
    }
}
