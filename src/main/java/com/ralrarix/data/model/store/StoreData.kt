/*
 * Holds one store's data-layer fields, most of them nullable. It also derives useCollect from the
 * reward info, once, when the object is built.
 */
package com.ralrarix.data.model.store

import com.ralrarix.data.model.reward.StoreRewardInfoData
import com.ralrarix.data.model.schedule.DayOffData
import com.ralrarix.data.model.schedule.ScheduleData

data class StoreData(
    val storeId: String?,
    val storeName: String?,
    val storeDescription: String?,
    val phoneNumber: String?,
    val isOpen: Boolean?,
    val isPause: Boolean?,
    val unPauseDate: String?,
    val franchiseId: String?,
    val isPartnerStore: Boolean,
    val dayOffs: List<DayOffData>?,
    val schedules: List<ScheduleData>?,
    val minPickupTime: Int?,
    val disposableCupState: Int?,
    val status: Int?,
    val clientConfig: OpenSettingData?,
    val businessTransferToStoreIdentifier: String?,
    val discounts: List<DiscountData>?,
    val reward: StoreRewardInfoData?
) {
    /**
     * Set once at construction and never updated afterwards. It is true only when a reward exists
     * and its pointKind is non-null, so a missing reward gives false.
     */
    val useCollect: Boolean = reward?.pointKind != null
}
