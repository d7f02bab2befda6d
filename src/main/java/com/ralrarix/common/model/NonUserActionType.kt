/*
 * Actions for non-user customers, with a display text and a numeric code.
 */
package com.ralrarix.common.model

enum class NonUserActionType(val text: String, val code: Int) {
    NON_REWARD_COLLECT("매장 오프라인 적립", 12),
}
