/*
 * Maps a non-user response to NonPasserData, then to the domain NonPassModel, field by field.
 */
package com.ralrarix.data.model.passer

import com.ralrarix.domain.model.passer.NonPassModel
import com.ralrarix.network.model.response.passer.NonPasserResponse

/**
 * nonUserIdentifier becomes nonUserId and identifier becomes userId; nulls pass through unchanged.
 */
fun NonPasserResponse.toData():NonPasserData {
    return NonPasserData(
        nonUserId = this.nonUserIdentifier,
        userId = this.identifier
    )
}

fun NonPasserData.toModel():NonPassModel {
    return NonPassModel(
        nonUserId = this.nonUserId,
        userId = this.userId
    )
}
