/*
 * Holds the exp claim read from a JWT payload's JSON.
 */
package com.ralrarix.network.util

import com.google.gson.annotations.SerializedName

data class JwtPayload(
    @SerializedName("exp") val expiredDate: Long
)
