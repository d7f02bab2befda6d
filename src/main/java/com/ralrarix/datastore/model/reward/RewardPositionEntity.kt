/*
 * Pairs two required, non-null integers, x and y, with no defaults.
 */
package com.ralrarix.datastore.model.reward

data class RewardPositionEntity(
    val x: Int,
    val y: Int,
)
