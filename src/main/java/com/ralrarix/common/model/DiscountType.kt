/*
 * Discount kinds paired with integer codes that repeat across entries, so a code alone cannot
 * identify one entry.
 */
package com.ralrarix.common.model

enum class DiscountType(val code: Int) {
    NONE(0),
    PROMOTION(1),
    TAKE_OUT(2),
    ALL_DISCOUNT(3),
    POINT(1),
    COUPON(2)
}
