/*
 * Bundles an identifier, an access and refresh token pair, and a UserType.
 */
package com.ralrarix.data.model.auth

import com.ralrarix.common.model.UserType

data class TokenData(
    val identifier: String,
    val accessToken: String,
    val refreshToken: String,
    val type: UserType
)
