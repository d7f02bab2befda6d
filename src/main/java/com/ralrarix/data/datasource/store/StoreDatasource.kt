/*
 * Store operations whose outcomes, failures included, come back as Result values; only getStoreId
 * and checkIsAbleModifyMenu run without suspending.
 */
package com.ralrarix.data.datasource.store

import com.ralrarix.data.model.common.MessageData
import com.ralrarix.data.model.order.DisposableData
import com.ralrarix.data.model.store.FranchiseData
import com.ralrarix.data.model.store.StoreData
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Store calls use the store id saved in shared preferences; a missing id fails the call with
 * NoneStoreIdException.
 */
interface StoreDatasource {
    fun getStoreId(): Result<String>

    /**
     * Fetches the given store, or the saved one when storeId is null, and caches it locally.
     */
    suspend fun getStoreFromServer(storeId: String? = null): Result<StoreData>

    suspend fun setStoreConfig(
        autoLogin: Int?,
        autoStart: Int?,
        usingLogic: Int?
    ): Result<MessageData>

    /**
     * Takes no store id, unlike getStoreFromServer, whose fetch is the one documented to fill the
     * local copy.
     */
    suspend fun getStoreFromLocal(): Result<StoreData>

    /**
     * isOpen and isPause are sent together, and unPausedDate may be null when no end of the pause
     * is given.
     */
    suspend fun putStoreOpenOrCloseState(
        isOpen: Boolean,
        isPause: Boolean,
        unPausedDate: LocalDateTime?
    ): Result<Boolean>

    suspend fun setMinPickupTime(minPickupTime: Int): Result<Unit>

    suspend fun getFranchise(franchiseId: String): Result<FranchiseData>

    suspend fun uploadStoreInfo(isPrintable: Boolean): Result<Unit>

    fun checkIsAbleModifyMenu(): Result<Boolean>

    suspend fun postSlackNotification(): Result<MessageData>

    /**
     * Both bounds are LocalDate, so the range has day precision and no time zone.
     */
    suspend fun getDisposableMenus(
        startDate: LocalDate,
        endDate: LocalDate
    ): Result<List<DisposableData>>
}
