/*
 * Holds the store fields a screen shows; only unPausedTime and useCollect may be null.
 */
package com.ralrarix.ui.model.ui

import java.time.LocalDateTime

data class StoreUiModel(
    val storeName: String,
    val isOpen: Boolean,
    val isPaused: Boolean,
    val unPausedTime: LocalDateTime?,
    val isInBusinessHour: Boolean,
    val useCollect: Boolean?,
    val discountPrice: StoreDiscountPrice
)
