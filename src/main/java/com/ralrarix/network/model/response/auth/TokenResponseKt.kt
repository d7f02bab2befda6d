/*
 * Maps a TokenResponse onto the datastore TokenEntity; the JvmName annotation fixes the Java class
 * name that holds this extension.
 */
@file:JvmName("TokenResponseKt")

package com.ralrarix.network.model.response.auth

import com.ralrarix.datastore.model.auth.TokenEntity

/**
 * identifier becomes userId and kind becomes userType, while both tokens pass through unchanged.
 */
fun TokenResponse.toEntity() : TokenEntity =
    TokenEntity(
        userId = identifier,
        userType = kind,
        accessToken = access_token,
        refreshToken = refresh_token
    )
