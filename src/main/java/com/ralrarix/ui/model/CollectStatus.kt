/*
 * Maps integer collect status codes to display labels and colors, with UNKNOWN as the fallback.
 * Each constant pairs a code with a label, an Android color resource and a matching Compose color,
 * plus two colors for offline display. Callers turn a raw code into a constant through
 * getCollectStatusByState and then read its fields.
 */
package com.ralrarix.ui.model

import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.theme.Colors.Gray600
import com.ralrarix.designsystem.theme.Colors.Gray800
import com.ralrarix.designsystem.theme.Colors.Green500
import com.ralrarix.designsystem.theme.Colors.Navy400
import com.ralrarix.designsystem.theme.Colors.Navy450
import com.ralrarix.designsystem.theme.Colors.Navy500
import com.ralrarix.designsystem.theme.Colors.Negative500
import com.ralrarix.designsystem.theme.Colors.Orange500

/**
 * status is the lookup key and is distinct across constants; statusColor is a resource id for
 * view-based UI, while composeColor holds the corresponding design-system color for Compose.
 */
enum class CollectStatus(
    val status: Int,
    val statusName: String,
    @ColorRes val statusColor: Int,
    val composeColor: Color,
    val offlineStatusColor: Color,
    val offlineRewardColor: Color,
) {
    /**
     * Returned for null or unmatched codes; its empty statusName means nothing is printed as a
     * label.
     */
    UNKNOWN(
        -1010,
        "",
        R.color.Grey600, Gray600,
        Navy450, Navy400
    ),
    /**
     * Codes below zero are cancellations or uses, and labels repeat across codes, so statusName
     * cannot be mapped back to a single constant.
     */
    FAIL_BUY(
        -103, "적립 취소", R.color.Grey800, Gray800,
        Navy450, Navy400
    ),
    /**
     * CANCEL_SALE is the only negative code shown in orange; every other negative code uses grey.
     */
    CANCEL_SALE(
        -102, "사용 취소", R.color.Orange500, Orange500,
        Navy450, Navy400
    ),
    SALE(
        -101,
        "사용",
        R.color.Grey800, Gray800,
        Navy450, Navy400
    ),
    ACCOUNT_INTEGRATED_USE(
        -13, "사용", R.color.Grey800, Gray800,
        Navy450, Navy400
    ),
    ACCOUNT_INTEGRATED_USE_SUB(
        -12, "사용", R.color.Grey800, Gray800,
        Navy450, Navy400
    ),
    /**
     * Only codes -8, -5, -4, -2 and -1 use Negative500 as the offline status color; the other
     * cancellations keep Navy450.
     */
    CANCEL_WITH_REWARD(
        -8,
        "취소",
        R.color.Grey800, Gray800,
        Negative500, Navy400
    ),
    CANCEL_REWARD_BY_MANAGER(
        -7,
        "취소",
        R.color.Grey800, Gray800,
        Navy450, Navy400
    ),
    FAIL_REWARD_AUTOMATICALLY_CHARGE(
        -6,
        "취소",
        R.color.Grey800, Gray800,
        Navy450, Navy400
    ),
    CANCEL_REWARD(
        -5,
        "적립 취소",
        R.color.Grey800, Gray800,
        Negative500, Navy400
    ),
    CANCEL_USE(
        -4,
        "사용 취소",
        R.color.Grey800, Gray800,
        Negative500, Navy400
    ),
    CANCEL_AFTER_STORY(
        -3,
        "취소",
        R.color.Grey800, Gray800,
        Navy450, Navy400
    ),
    CANCEL_BY_FORCE(
        -2,
        "취소",
        R.color.Grey800, Gray800,
        Negative500, Navy400
    ),
    CANCEL_BY_THREE_MINUTE(
        -1,
        "취소",
        R.color.Grey800, Gray800,
        Negative500, Navy400
    ),
    /**
     * USED is the only constant whose offline reward color is Navy500.
     */
    USED(
        0, "사용", R.color.Grey800, Gray800,
        Navy450, Navy500
    ),
    EXPIRED(
        1, "만료", R.color.Grey800, Gray800,
        Navy450, Green500
    ),
    /**
     * Every positive code uses orange, while the offline reward color differs by source:
     * REWARD_BY_SALE is Green500, REWARD_BY_COUPON is Navy400.
     */
    REWARD_BY_SALE(
        2, "적립", R.color.Orange500, Orange500,
        Navy450, Green500
    ),
    REWARD_BY_COUPON(
        3, "적립", R.color.Orange500, Orange500,
        Navy450, Navy400
    ),
    REWARD_BY_SIGN_UP(
        4, "적립", R.color.Orange500, Orange500,
        Navy450, Green500
    ),
    REWARD_BY_AUTOMATICALLY_CHARGE(
        5, "적립", R.color.Orange500, Orange500,
        Navy450, Navy400
    ),
    REWARD_BY_BILL_EVENT(
        6, "적립", R.color.Orange500, Orange500,
        Navy450, Green500
    ),
    REWARD_BY_PRESENT(
        7,
        "적립",
        R.color.Orange500, Orange500,
        Navy450, Green500
    ),
    REWARD_BY_ACCOUNT_INTEGRATED(
        9, "적립", R.color.Orange500, Orange500,
        Navy450, Navy400
    ),
    REWARD_BY_ACCOUNT_INTEGRATED_SUB(
        10, "적립", R.color.Orange500, Orange500,
        Navy450, Navy400
    ),
    REWARD_BY_REGULAR_CUSTOMER_EVENT(
        11, "적립", R.color.Orange500, Orange500,
        Navy450, Navy400
    ),
    OFFLINE_REWARD(
        12, "적립", R.color.Orange500, Orange500,
        Navy450, Green500
    ),
    REWARD_BY_MARKET(
        101,
        "적립",
        R.color.Orange500, Orange500,
        Navy450, Green500
    ),
    REWARD_BY_MARKET_PRESENT(
        102,
        "적립",
        R.color.Orange500, Orange500,
        Navy450, Green500
    ), ;

    companion object {
        /**
         * A null status never equals any constant's code, so it falls through to UNKNOWN.
         */
        fun getCollectStatusByState(status: Int?): CollectStatus {
            // Linear scan over values(), which builds a fresh array on each call; the first match
            // wins, so 5 returns REWARD_BY_AUTOMATICALLY_CHARGE and 8, which no constant has,
            // returns UNKNOWN.
            return values().firstOrNull { it.status == status } ?: UNKNOWN
        }
    }
}
