/*
 * Turns the open-settings response into data records, mapping each nested config entry with
 * ConfigDetailResponse.toData.
 */
@file:JvmName("OpenSettingDataKt")

package com.ralrarix.data.model.store

import com.ralrarix.network.model.response.store.ConfigDetailResponse
import com.ralrarix.network.model.response.store.OpenSettingResponse

/**
 * An absent entry stays null rather than becoming an empty ConfigDetailData.
 */
fun OpenSettingResponse.toData(): OpenSettingData = OpenSettingData(
    autoLogin = autoLogin?.toData(),
    autoStart = autoStart?.toData(),
    usingLogic = usingLogic?.toData()
)

fun ConfigDetailResponse.toData(): ConfigDetailData = ConfigDetailData(
    modifiedDate = modifiedDate,
    status = status
)
