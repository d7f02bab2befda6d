/*
 * Collected customer record in which both ids and the nickname may be null but phone may not.
 */
package com.ralrarix.data.model.reward

data class CollectedCustomerData(
    val userId: String?,
    val nonUserId: String?,
    val nickname: String?,
    val phone: String,
    val kind: Int,
    val totalPoint: Int,
)
