/*
 * Maps a login response to TokenData, and TokenData to a TokenEntity; identifier becomes the
 * entity's userId.
 */
@file:JvmName("TokenDataKt")

package com.ralrarix.data.model.auth

import com.ralrarix.common.model.UserType
import com.ralrarix.datastore.model.auth.TokenEntity
import com.ralrarix.network.model.response.auth.LoginResponse

/**
 * kind holds a UserType code, which getUserTypeByCode resolves to the enum.
 */
fun LoginResponse.toData() = TokenData(
    identifier = identifier,
    accessToken = accessToken,
    refreshToken = refreshToken,
    type = UserType.getUserTypeByCode(kind)
)

/**
 * The entity's userType carries the UserType code rather than the enum.
 */
fun TokenData.toEntity() = TokenEntity(
    accessToken = accessToken,
    refreshToken = refreshToken,
    userId = identifier,
    userType = type.code,
)
