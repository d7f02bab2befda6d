/*
 * Converts a user response to PasserData and then to the domain PasserModel, copying the fields by
 * name.
 */
package com.ralrarix.data.model.passer

import com.ralrarix.common.ext.toLocalDateTime
import com.ralrarix.domain.model.passer.PasserModel
import com.ralrarix.network.model.response.passer.PasserResponse

/**
 * identifier becomes userId; the two timestamps are parsed with toLocalDateTime only when present
 * and are otherwise left null.
 */
fun PasserResponse.toData():PasserData {
    return PasserData(
        userId= this.identifier,
        nickName = this.nickName,
        email = this.email,
        createdAt = this.createdAt?.toLocalDateTime(),
        lastRequestedAt = this.lastRequestedAt?.toLocalDateTime(),
        signInType = this.signInType
    )
}

/**
 * The timestamps are already LocalDateTime here, so every field is copied unchanged.
 */
fun PasserData.toModel():PasserModel {
    return PasserModel(
        userId= this.userId,
        nickName = this.nickName,
        email = this.email,
        createdAt = this.createdAt,
        lastRequestedAt = this.lastRequestedAt,
        signInType = this.signInType
    )
}
