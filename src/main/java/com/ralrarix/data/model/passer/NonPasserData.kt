/*
 * Data-layer holder for a nullable non-user identifier and user identifier.
 */
package com.ralrarix.data.model.passer

data class NonPasserData(
    val nonUserId: String?,
    val userId: String?
)
