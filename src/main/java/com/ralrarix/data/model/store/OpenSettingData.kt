/*
 * Groups three optional configuration entries, each a nullable ConfigDetailData.
 */
package com.ralrarix.data.model.store

data class OpenSettingData(
    val autoLogin: ConfigDetailData?,
    val autoStart: ConfigDetailData?,
    val usingLogic: ConfigDetailData?
)
