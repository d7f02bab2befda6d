/*
 * Describes a collected customer. uniqueId takes userId when it is set and otherwise nonUserId, so
 * it is null only when both are.
 */
package com.ralrarix.service.collect.model

import com.ralrarix.common.model.reward.CollectType

data class CollectedCustomerUiModel(
    val userId: String?,
    val nonUserId: String?,
    val nickname: String?,
    val phone: String,
    val kind: CollectType,
    val totalPoint: Int,
) {
    val uniqueId = userId ?: nonUserId
}
