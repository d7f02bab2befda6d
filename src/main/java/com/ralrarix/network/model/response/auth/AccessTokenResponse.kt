/*
 * Holds the single access token string returned by an auth call.
 */
package com.ralrarix.network.model.response.auth

data class AccessTokenResponse(
    val access_token: String
)
