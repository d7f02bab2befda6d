/*
 * Contract for reward list entries, each exposing a RewardItemType.
 */
package com.ralrarix.ui.model.ui.reward.item

interface RewardItem {
    val type: RewardItemType
}
