/*
 * Copies the four numbers of a network raffle response into RaffleNumberData, keeping their order.
 */
@file:JvmName("RaffleNumberDataKt")

package com.ralrarix.data.model.event

import com.ralrarix.network.model.response.event.RaffleNumberResponse

fun RaffleNumberResponse.toData(): RaffleNumberData {
    return RaffleNumberData(
        firstNum,
        secondNum,
        thirdNum,
        fourthNum
    )
}
