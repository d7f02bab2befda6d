/*
 * Turns a reward history response into a data-layer record, and that record into a domain model.
 * The response step renames kind, point and status to rewardType, rewardCount and rewardStatus. It
 * also parses the date string and takes totalCount from the caller as a parameter. The model step
 * copies every field as it is.
 */
package com.ralrarix.data.model.reward

import com.ralrarix.common.ext.toLocalDateTime
import com.ralrarix.common.util.DateUtil
import com.ralrarix.domain.model.reward.RewardModel
import com.ralrarix.network.model.response.reward.RewardResponse

import java.time.LocalDateTime

/**
 * 리워드 정보 Entity
 */
data class RewardData(
    val rewardHistoryIdentifier : String,
    val date: LocalDateTime?,
    val rewardType: Int?,
    val nickname: String?,
    val nonUserPhone: String?,
    val userPhone: String?,
    val orderIdentifier: String?,
    val orderPrice: Int?,
    val rewardCount: Int?,
    val rewardStatus: Int?,
    val totalCount: Int,
    val userIdentifier : String?,
    val nonUserIdentifier: String?,
    val isRevocable: Boolean,
    val userState: Int?
)

/**
 * 리워드 서버 응답 데이터를 Entity로 변환
 */
fun RewardResponse.toData(totalCount: Int): RewardData {
    /**
     * When the string-to-date step returns null, date stays null and toLocalDateTime is skipped
     * through the safe call.
     */
    return RewardData(
        rewardHistoryIdentifier,
        DateUtil.toDateFromString(this.date, DateUtil.SPRING_SERVER_FORMAT)?.toLocalDateTime(),
        kind, nickname,
        nonUserPhone,
        userPhone,
        orderIdentifier,
        orderPrice,
        point,
        status,
        totalCount,
        userIdentifier,
        nonUserIdentifier,
        isRevocable,
        userState
    )
}

/**
 * 리워드 Entity를 Model로 변환
 */
fun RewardData.toModel(): RewardModel {
    // This call is positional, so rewardCount and rewardStatus go into the model in the same slots
    // they hold here.
    return RewardModel(
        rewardHistoryIdentifier,
        date,
        rewardType,
        nickname,
        nonUserPhone,
        userPhone,
        orderIdentifier,
        orderPrice,
        rewardCount,
        rewardStatus,
        totalCount,
        userIdentifier,
        nonUserIdentifier,
        isRevocable,
        userState
    )
}
