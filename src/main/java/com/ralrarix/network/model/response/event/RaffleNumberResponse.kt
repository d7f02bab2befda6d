/*
 * Gson model holding a raffle number as four separate integer numerals, read from the ticket's
 * raffle_number object.
 */
package com.ralrarix.network.model.response.event

import com.google.gson.annotations.SerializedName

data class RaffleNumberResponse(
    @SerializedName("first_numeral")
    val firstNum: Int,
    @SerializedName("second_numeral")
    val secondNum: Int,
    @SerializedName("third_numeral")
    val thirdNum: Int,
    @SerializedName("fourth_numeral")
    val fourthNum: Int
)
