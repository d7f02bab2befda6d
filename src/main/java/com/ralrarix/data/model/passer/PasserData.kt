/*
 * Data-layer user record; userId and signInType are required, and the other fields may be null.
 */
package com.ralrarix.data.model.passer

import java.time.LocalDateTime

data class PasserData(
    val userId: String,
    val nickName:String?,
    val email: String?,
    val createdAt: LocalDateTime?,
    val lastRequestedAt: LocalDateTime?,
    val signInType: Int
)
