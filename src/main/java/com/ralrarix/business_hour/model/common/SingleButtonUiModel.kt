/*
 * UI model for a list row of the single-button view type, carrying only its title text.
 */
package com.ralrarix.business_hour.model.common

import com.ralrarix.business_hour.model.business.BusinessHourItem
import com.ralrarix.business_hour.model.business.BusinessHourViewType

data class SingleButtonUiModel(
    val title: String
) : BusinessHourItem(viewType = BusinessHourViewType.SINGLE_BUTTON)
