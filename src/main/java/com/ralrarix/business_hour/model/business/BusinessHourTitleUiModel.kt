/*
 * Title row model carrying the isChiefManager flag and the current setting type.
 */
package com.ralrarix.business_hour.model.business

data class BusinessHourTitleUiModel(val identifier: String?, val isChiefManager: Boolean, val businessHourSettingType: BusinessHourSettingType) : BusinessHourItem(identifier, BusinessHourViewType.BUSINESS_HOUR_TITLE)
