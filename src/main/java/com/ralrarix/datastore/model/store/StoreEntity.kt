/*
 * Holds one store's details, open and pause state, discounts and reward settings as immutable
 * values with no logic of its own.
 */
package com.ralrarix.datastore.model.store

import com.ralrarix.datastore.model.reward.StoreRewardInfoEntity

/**
 * Every field is nullable with no default, so each must be passed explicitly and checked for null
 * when read.
 */
data class StoreEntity(
    val storeId: String?,
    val name: String?,
    val description: String?,
    val phoneNumber: String?,
    val status: Int?,
    val isOpen: Boolean?,
    val isPause: Boolean?,
    val unPauseDate: String?,
    val isPartnerStore: Boolean?,
    val franchiseId: String?,
    val useCollect: Boolean?,
    val discounts: List<DiscountEntity>?,
    val minPickupTime: Int?,
    val disposableCupState: Int?,
    val reward: StoreRewardInfoEntity?,
)
