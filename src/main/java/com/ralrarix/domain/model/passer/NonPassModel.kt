/*
 * Pairs two optional ids; id prefers nonUserId, then userId, else null.
 */
package com.ralrarix.domain.model.passer

data class NonPassModel(
    val nonUserId: String?,
    val userId: String?
) {
    val id: String? = nonUserId ?: userId
}
