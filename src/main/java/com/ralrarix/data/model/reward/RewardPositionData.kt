package com.ralrarix.data.model.reward

/**
 * 리워드 좌표 정보 Entity
 * */
data class RewardPositionData(
    val x: Int,
    val y: Int
)
