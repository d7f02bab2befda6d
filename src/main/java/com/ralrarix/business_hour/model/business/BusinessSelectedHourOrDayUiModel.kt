package com.ralrarix.business_hour.model.business

/**
 * Not a data class, so equality stays by reference; open to subclasses.
 */
open class BusinessSelectedHourOrDayUiModel(val identifier: String?, val title: String) : BusinessHourItem(identifier, BusinessHourViewType.SELECTED_HOUR_OR_DAY)
