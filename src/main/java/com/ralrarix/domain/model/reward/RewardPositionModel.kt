/*
 * Carries an integer x and y coordinate pair as an immutable value.
 */
package com.ralrarix.domain.model.reward

data class RewardPositionModel(val x: Int, val y: Int)
