package com.ralrarix.common.model.reward

/**
 * Selects which reward history list is shown.
 */
enum class RewardAmountHistoryType {
    POINT, // 포인트 내역
    STAMP, // 스탬프 내역
    PRICE, // 결제 내역
}
