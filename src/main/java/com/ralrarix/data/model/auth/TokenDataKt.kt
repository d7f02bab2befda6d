@file:JvmName("TokenDataKt")

package com.ralrarix.data.model.auth

import com.ralrarix.common.model.UserType
import com.ralrarix.datastore.model.auth.TokenEntity
import com.ralrarix.network.model.response.auth.LoginResponse

/**
 * The raw kind code becomes a UserType here and is stored back as type.code, so it should map back
 * to the same code.
 */
fun LoginResponse.toData() = TokenData(
    identifier = identifier,
    accessToken = accessToken,
    refreshToken = refreshToken,
    type = UserType.getUserTypeByCode(kind)
)

/**
 * Field names differ from the entity only in kind, which carries the UserType code rather than the
 * enum.
 */
fun TokenData.toEntity() = TokenEntity(
    accessToken = accessToken,
    refreshToken = refreshToken,
    identifier = identifier,
    kind = type.code,
)
