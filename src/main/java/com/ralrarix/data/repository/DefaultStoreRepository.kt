/*
 * Adapts the store and schedule datasources to the domain StoreRepository. Each suspend call is
 * wrapped in runCatching, so a datasource failure, rethrown by getOrThrow, comes back as a failed
 * Result instead of an exception. Store reads combine a business-hours check with store data
 * before mapping to StoreModel, while writes forward their arguments and map any response to a
 * domain model.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.datasource.schedule.ScheduleDatasource
import com.ralrarix.data.datasource.store.StoreDatasource
import com.ralrarix.data.model.common.toModel
import com.ralrarix.data.model.order.toModel
import com.ralrarix.data.model.store.toModel
import com.ralrarix.domain.model.common.MessageModel
import com.ralrarix.domain.model.order.DisposableModel
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.repository.StoreRepository
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject

class DefaultStoreRepository @Inject constructor(
    private val storeDatasource: StoreDatasource,
    private val scheduleDatasource: ScheduleDatasource
) : StoreRepository {

    override fun getStoreId() = storeDatasource.getStoreId()

    override suspend fun getStoreFromServer(): Result<StoreModel> {
        return runCatching {
            val inBusinessHoursResult = scheduleDatasource.checkStoreIsInBusinessHour()
            // A failed schedule check is treated as being outside business hours.
            val inBusinessHours = inBusinessHoursResult.getOrDefault(false)
            // Unlike the schedule check, a failed store fetch is rethrown, so it fails the whole
            // call.
            val storeData = storeDatasource.getStoreFromServer().getOrThrow()
            storeData.toModel(inBusinessHours)
        }
    }

    override suspend fun setStoreConfig(
        autoLogin: Int?,
        autoStart: Int?,
        usingLogic: Int?,
    ): Result<MessageModel> {
        return runCatching {
            val response = storeDatasource.setStoreConfig(autoLogin, autoStart, usingLogic).getOrThrow()
            response.toModel()
        }
    }

    override suspend fun getStoreFromLocal(): Result<StoreModel> {
        return runCatching {
            val inBusinessHoursResult = scheduleDatasource.checkStoreIsInBusinessHour()
            // Same rule as getStoreFromServer: a failed schedule check gives false, but a failed
            // local read fails the call.
            val inBusinessHours = inBusinessHoursResult.getOrDefault(false)

            val storeData = storeDatasource.getStoreFromLocal().getOrThrow()
            storeData.toModel(inBusinessHours)
        }
    }


    override suspend fun putStoreOpenOrClose(isOpen: Boolean): Result<Boolean> {
        return runCatching {
            // The time is taken at call time, and isPause is always false, so opening or closing
            // also clears any pause.
            val time: LocalDateTime = LocalDateTime.now()
            val result =
                storeDatasource.putStoreOpenOrCloseState(isOpen = isOpen, isPause = false, time).getOrThrow()
            result
        }
    }

    override suspend fun putStorePause(time: LocalDateTime?): Result<Boolean> {
        return runCatching {
            // Pausing always sends isOpen false and isPause true; a null time is passed through
            // unchanged.
            val result = storeDatasource.putStoreOpenOrCloseState(false, true, time).getOrThrow()
            result
        }
    }

    override suspend fun setMinPickupTime(minPickupTime: Int): Result<Unit> {
        return runCatching {
            storeDatasource.setMinPickupTime(minPickupTime).getOrThrow()
            // Whatever the datasource returns is discarded, so callers learn only success or
            // failure.
            Unit
        }
    }

    override suspend fun postSlackNotification(): Result<MessageModel> {
        return runCatching {
            val result = storeDatasource.postSlackNotification().getOrThrow()
            result.toModel()
        }
    }

    override fun checkIsAbleModifyMenu() = storeDatasource.checkIsAbleModifyMenu()

    override suspend fun getDisposableMenus(
        startDate: LocalDate,
        endDate: LocalDate
    ): Result<List<DisposableModel>> {
        return runCatching {
            val disposableModels = storeDatasource.getDisposableMenus(startDate, endDate).getOrThrow()
            // Each item is mapped one by one; an empty list maps to an empty list.
            disposableModels.map { it.toModel() }
        }
    }
}
