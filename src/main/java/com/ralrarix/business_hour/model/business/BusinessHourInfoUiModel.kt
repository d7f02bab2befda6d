package com.ralrarix.business_hour.model.business

/**
 * Row model for the business-hour info row; its identifier defaults to a fixed string.
 */
data class BusinessHourInfoUiModel(
    val identifier: String = "BusinessHourInfo",
    val isHoliday: Boolean
): BusinessHourItem(identifier, BusinessHourViewType.BUSINESS_HOUR_INFO)
