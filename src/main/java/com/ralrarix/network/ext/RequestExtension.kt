package com.ralrarix.network.ext

import okhttp3.Request

/**
 * Sets the bearer token header, replacing any Authorization header the builder already holds.
 */
fun Request.Builder.addAuthHeader(refreshToken: String?): Request.Builder =
    header("Authorization", "Bearer ${refreshToken.orEmpty()}")

/**
 * A copy of this request carrying the given bearer token.
 */
fun Request.newAuthBuilder(token: String?): Request = newBuilder().addAuthHeader(token).build()
