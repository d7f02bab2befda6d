/*
 * Holds the customer-screen setting ID and converts it back to the domain model, null included.
 */
package com.ralrarix.reward.model

import com.ralrarix.domain.model.setting.DisplaySettingModel

data class DisplaySettingUiModel(
    /** 고객화면 설정 ID **/
    val secondDisplayId: Int?,
)

fun DisplaySettingUiModel.toModel() = DisplaySettingModel(
    secondDisplayId = secondDisplayId,
)
