/*
 * Stores four raffle numbers and joins them into one string.
 */
package com.ralrarix.data.model.event

data class RaffleNumberData(
	val firstNum: Int,
	val secondNum: Int,
	val thirdNum: Int,
	val fourthNum: Int,
) {
	/**
	 * For 3, 17, 8 and 42 this returns "3 17 8 42".
	 */
	fun generateEventNumber(): String {
		return listOf(firstNum, secondNum, thirdNum, fourthNum).joinToString(" ")
	}
}
