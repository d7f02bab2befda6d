/*
 * Holds identifier, kind and both tokens; toEntity in TokenResponseKt turns it into a TokenEntity.
 */
package com.ralrarix.network.model.response.auth

data class TokenResponse(
    val identifier: String,
    val access_token: String,
    val refresh_token: String,
    val kind: String
)
