/*
 * Copies the nullable display id in both directions between the datastore entity, the data class
 * and the domain model, with no defaulting, so a null id stays null across every hop.
 */
@file:JvmName("DisplaySettingDataKt")

package com.ralrarix.data.model.setting

import com.ralrarix.datastore.model.setting.DisplaySettingEntity
import com.ralrarix.domain.model.setting.DisplaySettingModel

fun DisplaySettingData.toEntity(): DisplaySettingEntity = DisplaySettingEntity(
    secondDisplayId = secondDisplayId
)

fun DisplaySettingEntity.toData(): DisplaySettingData = DisplaySettingData(
    secondDisplayId = secondDisplayId
)

fun DisplaySettingData.toModel(): DisplaySettingModel = DisplaySettingModel(
    secondDisplayId = secondDisplayId
)

fun DisplaySettingModel.toData(): DisplaySettingData = DisplaySettingData(
    secondDisplayId = secondDisplayId
)
