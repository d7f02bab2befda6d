/*
 * Converts store records between the network response, the data-layer StoreData, the stored
 * StoreEntity and the domain StoreModel. Responses and entities both map into StoreData. StoreData
 * then maps either to an entity for storage or to a model for the domain layer. Nested lists and
 * reward info are converted element by element with their own toData or toEntity functions, and a
 * null list stays null.
 */
package com.ralrarix.data.model.store

import com.ralrarix.common.ext.toLocalDateTime
import com.ralrarix.common.model.MinPickupTime
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.common.util.DateUtil
import com.ralrarix.data.model.reward.toData
import com.ralrarix.data.model.reward.toEntity
import com.ralrarix.data.model.schedule.toData
import com.ralrarix.datastore.model.store.StoreEntity
import com.ralrarix.domain.model.store.StoreDiscountModel
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.network.model.response.store.StoreResponse
import java.time.LocalDateTime

/**
 * True only when franchiseId equals one fixed identifier; a null franchiseId gives false.
 */
fun StoreData.isMegaCoffeeStore(): Boolean {
    return franchiseId != null && franchiseId == "4086a81d-0e07-4e2b-90e3-cf0cf697f68f"
}

/**
 * Copies each response field one to one, mapping nested items to their data form. Only the names
 * differ: clientConfigs becomes clientConfig and minPickUpTime becomes minPickupTime.
 */
fun StoreResponse.toData(): StoreData = StoreData(
    storeId = this.identifier,
    storeName = this.name,
    storeDescription = this.description,
    phoneNumber = this.phoneNumber,
    isOpen = this.isOpen,
    isPause = this.isPause,
    unPauseDate = this.unPauseDate,
    franchiseId = this.franchiseId,
    isPartnerStore = this.isPartnerStore,
    dayOffs = this.dayOffs?.map { it.toData() },
    schedules = this.schedules?.map { it.toData() },
    minPickupTime = this.minPickUpTime,
    disposableCupState = this.disposableCupState,
    status = this.status,
    clientConfig = this.clientConfigs?.toData(),
    businessTransferToStoreIdentifier = this.businessTransferToStoreIdentifier,
    discounts = this.discounts?.map { it.toData() },
    reward = this.reward?.toData()
)

/**
 * Saves only part of StoreData: dayOffs, schedules, clientConfig and
 * businessTransferToStoreIdentifier are not stored. The derived useCollect is saved alongside the
 * reward.
 */
fun StoreData.toEntity(): StoreEntity = StoreEntity(
    storeId = this.storeId,
    name = this.storeName,
    description = this.storeDescription,
    phoneNumber = this.phoneNumber,
    isOpen = this.isOpen,
    isPause = this.isPause,
    status = this.status,
    unPauseDate = this.unPauseDate,
    isPartnerStore = this.isPartnerStore,
    franchiseId = this.franchiseId,
    useCollect = this.useCollect,
    discounts = this.discounts?.map { it.toEntity() },
    minPickupTime = this.minPickupTime,
    disposableCupState = this.disposableCupState,
    reward = this.reward?.toEntity()
)

/**
 * isPause is true only when the flag is true and unPauseDate parses to a time at or after now. For
 * example, a paused store whose unPauseDate is yesterday, or whose date is missing or fails to
 * parse, maps to not paused. collectRate falls back to 0 when there is no reward, and collectType
 * and minPickupTime are looked up from their raw codes. isInBusinessHour comes from the caller,
 * not from the schedules.
 */
fun StoreData.toModel(isInBusinessHour: Boolean): StoreModel = StoreModel(
    identifier = this.storeId,
    storeName = this.storeName,
    storeDescription = this.storeDescription,
    phoneNumber = this.phoneNumber,
    isOpen = this.isOpen,
    // Paused only while the resume time has not yet passed
    isPause = this.isPause == true && this.unPauseDate?.let { unPauseDate ->
        DateUtil.toDateFromString(unPauseDate)?.let { it.toLocalDateTime() }
    }.let { (it != null) && (it >= LocalDateTime.now()) },
    isInBusinessHour = isInBusinessHour,
    unPausedDate = unPauseDate?.let { DateUtil.toDateFromString(it)?.let { date -> date.toLocalDateTime() } },
    franchiseId = this.franchiseId,
    useCollect = this.useCollect,
    collectType = CollectType.getCollectTypeByCode(this.reward?.pointKind),
    collectRate = this.reward?.collectRate ?: 0f,
    isMegaCoffeeStore = isMegaCoffeeStore(),
    disposableCupState = this.disposableCupState,
    minPickupTime = MinPickupTime.getMinPickupTimeByTime(this.minPickupTime),
    discounts = this.discounts?.map { StoreDiscountModel(kind = it.kind, price = it.price, discount = it.discount ) }
)

/**
 * Rebuilds StoreData from storage, so the fields toEntity does not save come back null, and a
 * missing isPartnerStore becomes false. useCollect is recomputed from the restored reward rather
 * than read from the entity.
 */
fun StoreEntity.toData(): StoreData = StoreData(
    storeId = this.storeId,
    storeName = this.name,
    storeDescription = this.description,
    phoneNumber = this.phoneNumber,
    isOpen = this.isOpen,
    isPause = this.isPause,
    unPauseDate = this.unPauseDate,
    franchiseId = this.franchiseId,
    isPartnerStore = this.isPartnerStore ?: false,
    dayOffs = null,
    schedules = null,
    minPickupTime = this.minPickupTime,
    disposableCupState = this.disposableCupState,
    status = this.status,
    clientConfig = null,
    businessTransferToStoreIdentifier = null,
    discounts = this.discounts?.map { it.toData() },
    reward = this.reward?.toData()
)
