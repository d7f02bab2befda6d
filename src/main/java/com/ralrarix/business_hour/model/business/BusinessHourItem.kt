/*
 * Base type for every business-hour row, handing its id and view type to MultiTypeItem.
 */
package com.ralrarix.business_hour.model.business

import com.ralrarix.ui.adapter.multi.MultiTypeItem

open class BusinessHourItem(id: String? = null, viewType: BusinessHourViewType): MultiTypeItem(id, viewType)
