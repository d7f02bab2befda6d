/*
 * Domain model carrying a single nullable user identifier string.
 */
package com.ralrarix.domain.model.user

data class UserModel(
    val identifier: String?
)
