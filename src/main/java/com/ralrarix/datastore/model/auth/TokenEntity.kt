/*
 * Holds a user's access and refresh tokens, id and optional type.
 */
package com.ralrarix.datastore.model.auth

data class TokenEntity(
    val accessToken: String,
    val refreshToken: String,
    val userId: String,
    val userType: String?,
)
