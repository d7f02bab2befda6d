package com.ralrarix.business_hour

import com.ralrarix.business_hour.model.hour.BusinessHourUiModel
import com.ralrarix.common.model.DayOfWeekType

/**
 * Both day groups start with empty hour lists, so each key is present before data loads.
 */
private val initTotalBusinessHour = mapOf(
    DayOfWeekType.WEEKDAY to listOf<BusinessHourUiModel>(),
    DayOfWeekType.WEEKEND to listOf<BusinessHourUiModel>(),
)
