/*
 * Order states keyed by integer code, each with a status label, a next-action label, and a colour
 * given as both a resource id and a Compose Color. Cancellations use negative codes.
 */
package com.ralrarix.ui.model

import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.theme.Colors

enum class OrderStatusType(val code: Int, val text: String, val nextStepText: String, @ColorRes val color: Int, val composeColor: Color) {
    UNKNOWN(0, "Unknown", "알수없음", R.color.Grey500, Colors.gray500),
    STORE_CANCEL(-3, "매장주문취소", "매장주문취소", R.color.Negative, Colors.negative),
    MINUTE_CANCEL(-4, "3분주문취소", "3분주문취소", R.color.Negative, Colors.negative),
    WAITING(1, "접수대기", "주문접수하기", R.color.Orange500, Colors.orange500),
    COOKING(2, "조리중", "조리완료", R.color.Green500, Colors.green500),
    COOKED(3, "조리완료", "수령완료", R.color.Navy600, Colors.navy600),
    RECEIVE(4, "수령완료", "수령완료", R.color.White, Colors.white);


    companion object {
        /**
         * A null, 0 or unlisted code such as 5 yields UNKNOWN.
         */
        fun getOrderStatusTypeByCode(code: Int?): OrderStatusType {
            OrderStatusType.values().forEach {
                if(code == it.code) return it
            }
            return UNKNOWN
        }

        /**
         * Declared in the companion, so callers import it from there. True only for WAITING,
         * COOKING and COOKED.
         */
        fun OrderStatusType.isCurrentOrder() = when (this) {
            OrderStatusType.WAITING,OrderStatusType.COOKING, OrderStatusType.COOKED -> true
            else -> false
        }
    }
}
