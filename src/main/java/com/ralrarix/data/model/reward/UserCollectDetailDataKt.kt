/*
 * Converts a user collect detail from the network response to data and then to the domain model;
 * only the response step changes anything, renaming the count field and parsing the date.
 */
package com.ralrarix.data.model.reward

import com.ralrarix.common.ext.toLocalDate
import com.ralrarix.domain.model.reward.UserCollectDetailModel
import com.ralrarix.network.model.response.reward.UserCollectDetailResponse

/**
 * A missing last collecting date stays null and is never passed to toLocalDate.
 */
fun UserCollectDetailResponse.toData(): UserCollectDetailData =
    UserCollectDetailData(
        kind = kind,
        balance = balance,
        collectedCount = collectCount,
        usableCouponCount = usableCouponCount,
        lastCollectingDate = lastCollectingDate?.toLocalDate()
    )

fun UserCollectDetailData.toModel(): UserCollectDetailModel =
    UserCollectDetailModel(
        kind = kind,
        balance = balance,
        collectedCount = collectedCount,
        usableCouponCount = usableCouponCount,
        lastCollectingDate = lastCollectingDate
    )
