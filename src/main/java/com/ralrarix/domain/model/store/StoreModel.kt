/*
 * Holds one store's profile, open and pause state, reward collect settings, pickup time and
 * discounts as an immutable value.
 */
package com.ralrarix.domain.model.store

import com.ralrarix.common.model.MinPickupTime
import com.ralrarix.common.model.reward.CollectType
import java.time.LocalDateTime

/**
 * Nullable fields may be absent, while collect type and rate, minPickupTime and the non-null
 * Boolean must always be set.
 */
data class StoreModel(
    val identifier: String?,
    val storeName: String?,
    val storeDescription: String?,
    val phoneNumber: String?,
    val isOpen: Boolean?,
    val isPause: Boolean?,
    val isInBusinessHour: Boolean?,
    val unPausedDate: LocalDateTime?,
    val franchiseId: String?,
    val useCollect: Boolean?,
    val collectType: CollectType,
    val collectRate: Float,
    val isMegaCoffeeStore: Boolean,
    val disposableCupState: Int?,
    val minPickupTime: MinPickupTime,
    val discounts: List<StoreDiscountModel>?,
)
