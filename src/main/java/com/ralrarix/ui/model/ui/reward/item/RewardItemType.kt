/*
 * The three kinds of entry a RewardItem can report as its type.
 */
package com.ralrarix.ui.model.ui.reward.item

enum class RewardItemType {
    SUMMARY,
    ITEM,
    TOTAL_COUNT
}
