/*
 * Supplies one fixed sample passer, built once when this file's class loads.
 */
@file:JvmName("PasserModelKt")

package com.ralrarix.domain.model.passer

import java.time.LocalDateTime

/**
 * lastRequestedAt is four days back, so lastRequestPeriodDays computes to 4.
 */
val PREVIEW_PASSER: PasserModel = PasserModel(
    userId = "",
    nickName = "테스트",
    email = "test@test.com",
    createdAt = LocalDateTime.now(),
    lastRequestedAt = LocalDateTime.now().minusDays(4),
    signInType = 1
)
