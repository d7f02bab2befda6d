/*
 * Turns a domain reward record into a serializable list item and precomputes its display strings.
 * toUiModel resolves the raw type and status codes into CollectType and CollectStatus and defaults
 * a missing count to 0. The data class then derives the count, status, user and phone texts once,
 * at construction, from its own fields. TEST_REWARD is a fixed sample instance.
 */
package com.ralrarix.ui.model.ui.reward

import com.ralrarix.common.ext.mask
import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.designsystem.model.PhoneNumber
import com.ralrarix.domain.model.reward.RewardModel
import com.ralrarix.ui.model.CollectStatus
import com.ralrarix.ui.model.ui.reward.item.RewardItem
import com.ralrarix.ui.model.ui.reward.item.RewardItemType
import java.io.Serializable
import java.time.LocalDateTime

data class RewardUiModel(
    override val type: RewardItemType = RewardItemType.ITEM,
    val rewardHistoryIdentifier: String,
    val date: LocalDateTime?,
    val rewardType: CollectType,
    val nickname: String?,
    val nonUserPhone: String?,
    val userPhone: String?,
    val orderIdentifier: String?,
    val orderPrice: Int?,
    val rewardCount: Int,
    val rewardStatus: CollectStatus,
    val totalCount: Int,
    val userId: String?,
    val nonUserId: String?,
    val isRevocable: Boolean,
    val userStatus: Int?
) : RewardItem, Serializable {
    /**
     * Empty for type NONE or a zero count; only positive counts get a plus sign. For example, 200
     * with POINT becomes "+", then the money-formatted 200, then POINT's postFix.
     */
    val rewardCountText =
        if (rewardType == CollectType.NONE || rewardCount == 0) {
            ""
        } else {
            "${if (rewardCount > 0) "+" else ""}${rewardCount.toMoneyFormat()}${rewardType.postFix}"
        }

    val rewardStatusText: String =
        when (rewardStatus) {
            // USED reads as plain use only for POINT; every other type is labelled as used through
            // coupon conversion.
            CollectStatus.USED ->
                if (rewardType == CollectType.POINT) {
                    "사용"
                } else {
                    "사용(쿠폰전환)"
                }
            else -> rewardStatus.statusName
        }

    /**
     * A null or blank nickname falls back to the non-member phone with a non-member suffix.
     */
    val rewardUserText: String =
        if (!nickname.isNullOrBlank()) {
            nickname
        } else {
            "$nonUserPhone(비회원)"
        }

    // Member phone takes precedence over the non-member phone
    val maskedPhone: String =
        if (userPhone != null) {
            // Both branches format the raw number through PhoneNumber before applying the same
            // mask range.
            PhoneNumber.create(userPhone).toString().mask(4, 7)
        } else if (nonUserPhone != null) {
            PhoneNumber.create(nonUserPhone).toString().mask(4, 7)
        } else {
            ""
        }

    /**
     * Only userStatus 1 counts as a member; null or any other value gives the non-member label,
     * whatever the nickname.
     */
    val userNickname =
        if (userStatus == null || userStatus != 1) {
            "비회원"
        } else {
            if (nickname == null) {
                "Unknown"
            } else {
                nickname
            }
        }
}

/**
 * userStatus 0 here, so userNickname shows the non-member label even though a nickname is set.
 */
val TEST_REWARD =
    RewardUiModel(
        rewardHistoryIdentifier = "",
        date = LocalDateTime.now(),
        rewardType = CollectType.POINT,
        nickname = "테스트 유저",
        nonUserPhone = null,
        userPhone = "01012341234",
        orderIdentifier = null,
        orderPrice = null,
        rewardCount = 200,
        rewardStatus = CollectStatus.CANCEL_REWARD,
        totalCount = 200,
        userId = null,
        nonUserId = null,
        isRevocable = true,
        userStatus = 0
    )

/**
 * A null rewardCount becomes 0, which leaves rewardCountText empty.
 */
fun RewardModel.toUiModel(): RewardUiModel =
    RewardUiModel(
        rewardHistoryIdentifier = rewardHistoryIdentifier,
        date = date,
        rewardType = CollectType.getCollectTypeByCode(rewardType),
        nickname = nickname,
        nonUserPhone = nonUserPhone,
        userPhone = userPhone,
        orderIdentifier = orderIdentifier,
        orderPrice = orderPrice,
        rewardCount = rewardCount ?: 0,
        rewardStatus = CollectStatus.getCollectStatusByState(rewardStatus),
        totalCount = totalCount,
        userId = userIdentifier,
        nonUserId = nonUserIdentifier,
        isRevocable = isRevocable,
        userStatus = userState
    )
