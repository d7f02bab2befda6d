/*
 * Describes one collected customer; phone is required, while both ids may be null.
 */
package com.ralrarix.domain.model.reward

data class CollectedCustomerModel(
    val userId: String?,
    val nonUserId: String?,
    val nickname: String?,
    val phone: String,
    val kind: Int,
    val totalPoint: Int
)
