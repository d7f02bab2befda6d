/*
 * Implements the reward repository by turning datasource and API results into domain models. Paged
 * lists (store rewards for a date range, rewards by phone, and one customer's collect history) are
 * built with Paging 3 Pagers. Each Pager creates a fresh paging source from its factory, and every
 * loaded item is mapped to a model on the flow. One-shot calls either return the datasource Result
 * as it is, or unwrap it with getOrThrow, convert it with toModel and wrap any thrown error back
 * into Result.failure. The store id from SharedPrefHelper is read only by getRewards.
 */
package com.ralrarix.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.ralrarix.common.exception.NoneStoreIdException
import com.ralrarix.common.ext.fullFormat
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.common.model.reward.RewardAmountHistoryType
import com.ralrarix.data.datasource.reward.RewardDatasource
import com.ralrarix.data.datasource.reward.RewardPagingSource
import com.ralrarix.data.datasource.reward.RewardsByPhonePagingSource
import com.ralrarix.data.datasource.reward.UserCollectHistoryPagingSource
import com.ralrarix.data.datasource.user.UserDatasource
import com.ralrarix.data.model.reward.toModel
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.domain.model.reward.CollectAnalysisModel
import com.ralrarix.domain.model.reward.CollectedCustomerModel
import com.ralrarix.domain.model.reward.CreatedOfflineRewardModel
import com.ralrarix.domain.model.reward.DetailRewardModel
import com.ralrarix.domain.model.reward.RewardModel
import com.ralrarix.domain.model.reward.RewardSummaryModel
import com.ralrarix.domain.model.reward.StoreRewardSystemModel
import com.ralrarix.domain.model.reward.UserCollectDetailModel
import com.ralrarix.domain.model.reward.UserCollectHistoryModel
import com.ralrarix.domain.repository.RewardRepository
import com.ralrarix.network.api.RewardApi

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The paging source that loads store rewards by date calls rewardApi directly, while every other
 * read and write here goes through rewardDatasource.
 */
class DefaultRewardRepository @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val rewardApi: RewardApi,
    private val rewardDatasource: RewardDatasource,
    private val userDatasource: UserDatasource,
) : RewardRepository {
    /**
     * The store id is read once, when the flow is requested, not for each page. With no saved id
     * the call throws NoneStoreIdException before any Pager is built, instead of returning a flow
     * that fails.
     */
    @Throws(NoneStoreIdException::class)
    override fun getRewards(startedDate: LocalDate, date: LocalDate?): Flow<PagingData<RewardModel>> {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
        // Pages hold 20 items with placeholders enabled. Both dates are formatted with "-" as
        // separator, and a null end date falls back to startedDate, so the request covers that
        // single day.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = true,
            ),
            pagingSourceFactory = {
                RewardPagingSource(
                    storeId,
                    rewardApi,
                    startedDate.fullFormat("-"),
                    (date ?: startedDate).fullFormat("-"),
                )
            },
        ).flow.map {
            // The inner map is the PagingData map, which converts each response item as its page
            // loads. The outer map is the Flow operator applied to each new PagingData the Pager
            // emits.
            it.map { rewardResponse ->
                rewardResponse.toModel()
            }
        }
    }

    override fun getRewardsByPhone(phone: String): Flow<PagingData<RewardModel>> {
        // Same paging setup as getRewards but needs no store id. The source receives the
        // datasource function as a reference and calls it itself for each page.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = true,
            ),
            pagingSourceFactory = {
                RewardsByPhonePagingSource(
                    phone,
                    rewardDatasource::getRewardsByPhone,
                )
            },
        ).flow.map {
            it.map { rewardResponse ->
                rewardResponse.toModel()
            }
        }
    }

    override suspend fun getStoreRewardSystem(): Result<StoreRewardSystemModel> {
        return try {
            // getOrThrow rethrows a datasource failure, and toModel runs only on success. Either
            // kind of error lands in the catch, so callers get a Result and never an exception.
            val response = rewardDatasource.getRewardSystem().getOrThrow().toModel()
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun cancelReward(
        offlineRewardId: String,
        isNewOfflineReward: Boolean,
    ): Result<Unit> {
        // The datasource already returns Result<Unit>, so it is returned as is with no mapping.
        return rewardDatasource.cancelReward(offlineRewardId, isNewOfflineReward)
    }

    override suspend fun getRewardSummary(
        startDate: LocalDate,
        endDate: LocalDate,
    ): Result<RewardSummaryModel> {
        return try {
            val summary = rewardDatasource.getRewardSummary(startDate, endDate).getOrThrow()
            Result.success(summary.toModel())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun createOfflineReward(
        collectType: CollectType,
        amount: Int,
    ): Result<CreatedOfflineRewardModel> {
        return try {
            // The amount is passed on as given, with no range check here.
            val result = rewardDatasource.createOfflineReward(collectType, amount).getOrThrow()
            Result.success(result.toModel())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun receiveOfflineReward(
        offlineRewardId: String,
        userId: String?,
        nonUserId: String?,
    ): Result<Unit> {
        // Both nullable ids are passed on as given, without the precedence that
        // getUserCollectHistories applies.
        return rewardDatasource.receiveOfflineReward(offlineRewardId, userId, nonUserId)
    }

    override suspend fun getOfflineReward(
        offlineRewardId: String,
    ): Result<DetailRewardModel> {
        return try {
            val result = rewardDatasource.getOfflineReward(offlineRewardId).getOrThrow()
            Result.success(result.toModel())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override fun getUserCollectHistories(
        userId: String?,
        nonUserId: String?,
    ): Flow<PagingData<UserCollectHistoryModel>> {
        // A member id takes precedence over a non-member id; with neither there is nothing to page.
        val targetId = userId ?: nonUserId ?: return flowOf(PagingData.empty())

        // Pages here hold 10 items rather than 20.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = true,
            ),
            pagingSourceFactory = {
                UserCollectHistoryPagingSource(
                    userId = targetId,
                    getCollectHistory = { id, page, pageSize ->
                        if (userId != null) {
                            // The endpoint is chosen by whether userId is null, not by targetId.
                            // When userId is set, targetId equals it and the member endpoint is
                            // used. When only nonUserId is set, targetId holds that id and the
                            // non-member endpoint is used.
                            rewardDatasource.getUserCollectHistories(id, page, pageSize)
                        } else {
                            rewardDatasource.getNonUserCollectHistories(id, page, pageSize)
                        }
                    },
                )
            },
        ).flow.map { pagingData ->
            pagingData.map { it.toModel() }
        }
    }

    override suspend fun getUserCollectDetail(
        userId: String?,
        nonUsrId: String?,
    ): Result<UserCollectDetailModel> {
        return try {
            // Unlike getUserCollectHistories, both ids are passed with no fallback, and there is
            // no early result when both are null.
            val result = rewardDatasource.getUserCollectDetail(userId, nonUsrId).getOrThrow()
            Result.success(result.toModel())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getCollectAnalysis(
        startDate: LocalDate,
        endDate: LocalDate,
    ): Result<CollectAnalysisModel> {
        return try {
            val result = rewardDatasource.getCollectAnalysis(startDate, endDate).getOrThrow()
            Result.success(result.toModel())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getCollectedCustomers(
        keyword: String,
        limit: Int,
    ): Result<List<CollectedCustomerModel>> {
        return try {
            val result = rewardDatasource.getCollectedCustomers(keyword, limit).getOrThrow()
            // Each element is converted one by one, so an empty response gives a success holding
            // an empty list.
            Result.success(result.map { it.toModel() })
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override fun getOfflineRewardCompleteFlow(): Flow<String> {
        // The datasource flow is returned as is, with no mapping, so each emitted string comes
        // unchanged from the datasource.
        return rewardDatasource.getOfflineRewardCompleteFlow()
    }

    override suspend fun addRewardAmountHistory(
        amount: Int,
        type: RewardAmountHistoryType,
    ): Result<Long> {
        // The Long in the Result comes unchanged from the datasource.
        return rewardDatasource.addRewardAmountHistory(amount, type)
    }

    override suspend fun getRewardAmountHistory(type: RewardAmountHistoryType): Result<List<Int>> {
        return rewardDatasource.getRewardAmountHistory(type)
    }

    /**
     * These flag accessors do not suspend and forward straight to the datasource, returning its
     * Result without any wrapping.
     */
    override fun setShowRewardSystemUpdatedInfo(): Result<Unit> {
        return rewardDatasource.setAlreadyShowRewardSystemUpdatedInfo()
    }

    override fun getIsShowRewardSystemUpdatedInfoOrNot(): Result<Boolean> {
        return rewardDatasource.getAlreadyShowRewardSystemUpdatedInfoOrNot()
    }

    override fun setIsCollectByRate(isCollectByRate: Boolean): Result<Unit> {
        return rewardDatasource.setIsCollectByRate(isCollectByRate)
    }

    override fun getIsCollectByRate(): Result<Boolean> {
        return rewardDatasource.getIsCollectByRate()
    }
}
