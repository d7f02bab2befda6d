package com.ralrarix.business_hour.model.business

import com.ralrarix.common.model.BusinessType

/**
 * Row model for an hour or day not yet selected, holding a title resource id and a business type.
 */
data class BusinessNoneSelectedHourOrDayUiModel(
    val identifier: String?,
    val isChiefManager: Boolean,
    val titleId: Int,
    val businessHourType: BusinessType
) : BusinessHourItem(identifier, BusinessHourViewType.NONE_SELECTED_HOUR_OR_DAY)
