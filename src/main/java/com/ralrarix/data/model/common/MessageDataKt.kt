/*
 * Passes a message from the network layer to the data layer and then to the domain layer. The text
 * is copied unchanged at each step.
 */
@file:JvmName("MessageDataKt")

package com.ralrarix.data.model.common

import com.ralrarix.domain.model.common.MessageModel
import com.ralrarix.network.model.response.common.MessageResponse

fun MessageData.toModel(): MessageModel {
    return MessageModel(message = message)
}

fun MessageResponse.toData(): MessageData {
    return MessageData(message = this.message)
}
