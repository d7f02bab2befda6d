/*
 * Maps reward x/y coordinates both ways between the stored entity and the data class, and between
 * the data class and the domain model. The data class sits between the other two.
 */
package com.ralrarix.data.model.reward

import com.ralrarix.datastore.model.reward.RewardPositionEntity
import com.ralrarix.domain.model.reward.RewardPositionModel

/**
 * 리워드 좌표 정보 Entity
 * */
data class RewardPositionData(
    val x: Int,
    val y: Int
)

fun RewardPositionEntity.toData() = RewardPositionData(
    x = x,
    y = y
)

/**
 * Named arguments keep x and y from being swapped.
 */
fun RewardPositionData.toEntity() = RewardPositionEntity(
    x = x,
    y = y
)

fun RewardPositionModel.toData() = RewardPositionData(
    x = x,
    y = y
)

fun RewardPositionData.toModel() = RewardPositionModel(
    x = x,
    y = y
)
