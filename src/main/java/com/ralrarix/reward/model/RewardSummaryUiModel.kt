/*
 * Wraps a user's earned, used and expired reward totals as a list item of the summary type, built
 * from the domain summary model.
 */
package com.ralrarix.reward.model

import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.domain.model.reward.RewardSummaryModel
import com.ralrarix.ui.model.ui.reward.item.RewardItem
import com.ralrarix.ui.model.ui.reward.item.RewardItemType

/**
 * 사용자 적립/사용 정보 UI Model
 */
data class RewardSummaryUiModel(
    override val type: RewardItemType = RewardItemType.SUMMARY,
    /** 적립 유형 **/
    val collectKind: CollectType,
    /** 적립 금액/개수 **/
    val collectedReward: Int,
    /** 사용 포인트 **/
    val usedPoint: Int,
    /** 소멸 포인트 **/
    val expiredPoint: Int,
    /** 사용 스탬프 **/
    val usedStamp: Int,
) : RewardItem

/**
 * Copies each field one to one; type keeps its default, so every mapped item reports SUMMARY.
 */
fun RewardSummaryModel.toUiModel() =
    RewardSummaryUiModel(
        collectKind = collectKind,
        collectedReward = collectedReward,
        usedPoint = usedPoint,
        expiredPoint = expiredPoint,
        usedStamp = usedStamp,
    )
