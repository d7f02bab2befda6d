/*
 * Implements the reward data source on top of four collaborators: REST calls, a socket message
 * stream, a local database table and shared preferences. Most network methods first read the store
 * id from preferences, fail with NoneStoreIdException when it is absent, then run the request
 * through ApiCallUtil.invoke and map the response into data models. Every method except the socket
 * flow getter wraps its work in runCatching, so a missing store id or a mapped HTTP status reaches
 * the caller as a failed Result rather than a thrown exception. The local table records entered
 * amounts per type and serves the three most popular recent amounts, pruning rows older than 14
 * days on each read.
 */
package com.ralrarix.data.datasource.reward

import com.ralrarix.common.exception.AlreadyCancelledRewardException
import com.ralrarix.common.exception.NoneStoreIdException
import com.ralrarix.common.exception.SuccessWithNoneBody
import com.ralrarix.common.ext.fullFormat
import com.ralrarix.common.ext.getTime
import com.ralrarix.common.ext.toEndTime
import com.ralrarix.common.ext.toStartTime
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.common.model.reward.RewardAmountHistoryType
import com.ralrarix.data.model.reward.CollectAnalysisData
import com.ralrarix.data.model.reward.CollectedCustomerData
import com.ralrarix.data.model.reward.CreatedOfflineRewardData
import com.ralrarix.data.model.reward.DetailRewardData
import com.ralrarix.data.model.reward.RewardData
import com.ralrarix.data.model.reward.RewardSummaryData
import com.ralrarix.data.model.reward.SortedRewardAmountHistoryData
import com.ralrarix.data.model.reward.StoreRewardSystemData
import com.ralrarix.data.model.reward.UserCollectDetailData
import com.ralrarix.data.model.reward.UserCollectHistoryData
import com.ralrarix.data.model.reward.toData
import com.ralrarix.data.util.ApiCallUtil
import com.ralrarix.database.dao.RewardDao
import com.ralrarix.database.entity.RewardAmountHistoryEntity
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.network.api.RewardApi
import com.ralrarix.network.model.request.reward.PostRewardRequest
import com.ralrarix.network.model.request.reward.PutRewardRequest
import com.ralrarix.network.socket.SyledexSocket

import java.time.LocalDate
import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Holds no state of its own beyond the two status-code maps at the bottom; every network call
 * reads the store id from preferences again instead of caching it.
 */
class DefaultRewardDatasource @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    internal val rewardApi: RewardApi,
    private val syledexSocket: SyledexSocket,
    private val rewardDao: RewardDao,
) : RewardDatasource {

    /**
     * Reads the whole store info rather than only the id because the conversion needs the stored
     * pointKind code as well, so the collect type comes from preferences, not from the API
     * response.
     */
    override suspend fun getRewardSystem(): Result<StoreRewardSystemData> =
        kotlin.runCatching {
            val storeInfo = sharedPrefHelper.getStoreInfo()
            val storeId = storeInfo?.storeId ?: throw NoneStoreIdException()
            val rewardSystem = ApiCallUtil.invoke(
                action = {
                    rewardApi.getRewardSystem(storeId)
                }
            )
            rewardSystem.toData(CollectType.getCollectTypeByCode(storeInfo?.reward?.pointKind))
        }

    /**
     * isNewOfflineReward selects the endpoint: false cancels a collected point with its store id,
     * true cancels an offline reward by its id alone. The store id is still required first, so a
     * missing id fails both paths. The 474 and 204 statuses are handed to ApiCallUtil through
     * cancelRewardErrorCodes.
     */
    override suspend fun cancelReward(
        offlineRewardId: String,
        isNewOfflineReward: Boolean
    ): Result<Unit> =
        kotlin.runCatching {
            val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
            ApiCallUtil.invoke(
                errorCodes = cancelRewardErrorCodes,
                action = {
                    if (!isNewOfflineReward) rewardApi.cancelCollect(
                        pointId = offlineRewardId,
                        storeId = storeId,
                    ) else rewardApi.cancelOfflineReward(
                        offlineCollectingId = offlineRewardId,
                    )
                }
            )
        }

    /**
     * Requests page 1 with a limit of 1 because only the aggregate totals on the response are
     * read, never its history list. Both dates are sent through fullFormat with a dash separator.
     */
    override suspend fun getRewardSummary(
        startedDate: LocalDate,
        endedDate: LocalDate,
    ): Result<RewardSummaryData> =
        kotlin.runCatching {
            val storeInfo = sharedPrefHelper.getStoreInfo()
            val storeId = storeInfo?.storeId ?: throw NoneStoreIdException()
            val rewards = ApiCallUtil.invoke(
                action = {
                    rewardApi.getRewards(
                        storeId = storeId,
                        page = 1,
                        limit = 1,
                        startDate = startedDate.fullFormat("-"),
                        endDate = (endedDate ?: startedDate).fullFormat("-"),
                    )
                }
            )

            // Only the first configured reward setting is used. With no setting the count is 0,
            // and so is usedStamp.
            val rewardSetting = storeInfo?.reward?.rewards?.firstOrNull()
            val rewardSettingCount = rewardSetting?.count ?: 0
            // Any null link in the chain (no coupons, no issuedCoupon, no usedCoupon) gives 0,
            // which also makes usedStamp 0.
            val couponUsedCount = rewards.coupons?.firstOrNull()?.issuedCoupon?.usedCoupon ?: 0
            // usedStamp multiplies the setting's count by the first coupon's used count.
            // For example, a count of 10 and 3 used coupons gives 30. Missing point totals become
            // 0.
            RewardSummaryData(
                collectKind = CollectType.getCollectTypeByCode(storeInfo?.reward?.pointKind),
                collectedReward = rewards.collectedPoint ?: 0,
                usedPoint = rewards.usedPoint ?: 0,
                expiredPoint = rewards.expiredPoint ?: 0,
                usedStamp = rewardSettingCount * couponUsedCount
            )
        }

    /**
     * The phone number is sent as the search query, and the date window is fixed to the six months
     * ending today no matter which page is asked for.
     */
    override suspend fun getRewardsByPhone(
        phone: String,
        page: Int,
        limit: Int
    ): Result<List<RewardData>> =
        kotlin.runCatching {
            val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
            val rewards = ApiCallUtil.invoke(
                action = {
                    rewardApi.getRewards(
                        storeId = storeId,
                        page = page,
                        limit = limit,
                        query = phone,
                        startDate = LocalDate.now().minusMonths(6).fullFormat("-"),
                        endDate = LocalDate.now().fullFormat("-")
                    )
                }
            )
            // Each mapped item is given the response's totalCount, and a null history list becomes
            // an empty list instead of an error.
            rewards.rewardHistories?.map { it.toData(rewards.totalCount) } ?: listOf()
        }

    /**
     * Only status 201 is passed as success for this call, and the collect type is sent by its
     * typeName, not by its enum name.
     */
    override suspend fun createOfflineReward(
        collectType: CollectType,
        amount: Int,
    ): Result<CreatedOfflineRewardData> =
        kotlin.runCatching {
            val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
            val data = ApiCallUtil.invoke(
                successCode = setOf(201),
                action = {
                    rewardApi.createOfflineReward(
                        storeId = storeId,
                        body = PostRewardRequest(
                            collectType = collectType.typeName,
                            amount = amount,
                        )
                    )
                }
            )
            data.toData()
        }

    /**
     * Needs no store id; userId and nonUserId are both nullable and are forwarded as they are, so
     * the caller decides which one identifies the receiver. A 204 reply is mapped through
     * RECEIVE_OFFLINE_ERROR.
     */
    override suspend fun receiveOfflineReward(
        offlineRewardId: String,
        userId: String?,
        nonUserId: String?
    ): Result<Unit> =
        kotlin.runCatching {
            ApiCallUtil.invoke(
                errorCodes = RECEIVE_OFFLINE_ERROR,
                action = {
                    rewardApi.receiveOfflineReward(
                        offlineRewardId = offlineRewardId,
                        body = PutRewardRequest(
                            userId = userId,
                            nonUserId = nonUserId
                        )
                    )
                }
            )
        }

    /**
     * Looks the reward up by its id alone, with no store id check and no custom status codes.
     */
    override suspend fun getOfflineReward(
        offlineRewardId: String,
    ): Result<DetailRewardData> =
        kotlin.runCatching {
            val data = ApiCallUtil.invoke(
                action = {
                    rewardApi.getOfflineReward(
                        offlineRewardId = offlineRewardId,
                    )
                }
            )
            data.toData()
        }

    /**
     * The window runs from six months before now to now; both ends go through toStartTime and
     * toEndTime with a pattern carrying milliseconds and a zone offset. Unlike getRewardsByPhone,
     * body is mapped directly, and each item gets the response's totalCount.
     */
    override suspend fun getUserCollectHistories(
        userId: String,
        page: Int,
        limit: Int
    ): Result<List<UserCollectHistoryData>> =
        kotlin.runCatching {
            val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
            val data = ApiCallUtil.invoke(
                action = {
                    rewardApi.getUserCollectHistories(
                        userId = userId,
                        storeId = storeId,
                        startedDate = LocalDateTime.now().minusMonths(6)
                            .toStartTime("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"),
                        endedDate = LocalDateTime.now()
                            .toEndTime("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"),
                        page = page,
                        limit = limit,
                    )
                }
            )
            data.body.map { it.toData(data.totalCount) }
        }

    /**
     * Same window, paging and mapping as getUserCollectHistories, but queries the endpoint for
     * customers identified by a non-user id.
     */
    override suspend fun getNonUserCollectHistories(
        nonUserId: String,
        page: Int,
        limit: Int
    ): Result<List<UserCollectHistoryData>> =
        kotlin.runCatching {
            val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
            val data = ApiCallUtil.invoke(
                action = {
                    rewardApi.getNonUserCollectionHistories(
                        nonUserId = nonUserId,
                        storeId = storeId,
                        startedDate = LocalDateTime.now().minusMonths(6)
                            .toStartTime("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"),
                        endedDate = LocalDateTime.now()
                            .toEndTime("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"),
                        page = page,
                        limit = limit,
                    )
                }
            )
            data.body.map { it.toData(data.totalCount) }
        }

    /**
     * Either id may be null; both are forwarded with the store id and the response is converted as
     * a whole.
     */
    override suspend fun getUserCollectDetail(
        userId: String?,
        nonUserId: String?,
    ): Result<UserCollectDetailData> =
        kotlin.runCatching {
            val storeId =
                sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
            val collectDetail = ApiCallUtil.invoke(
                action = {
                    rewardApi.getUserCollectDetail(
                        storeId = storeId,
                        userId = userId,
                        nonUserId = nonUserId,
                    )
                }
            )
            collectDetail.toData()
        }

    /**
     * The result is taken from the response's container field, not from the response object
     * itself.
     */
    override suspend fun getCollectAnalysis(
        startedDate: LocalDate,
        endedDate: LocalDate
    ): Result<CollectAnalysisData> =
        kotlin.runCatching {
            val storeId =
                sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
            val rewardAnalysis = ApiCallUtil.invoke(
                action = {
                    rewardApi.getCollectAnalysis(
                        storeId = storeId,
                        startedDate = startedDate.fullFormat("-"),
                        endedDate = endedDate.fullFormat("-")
                    )
                }
            )
            rewardAnalysis.container.toData()
        }

    /**
     * Searches by keyword with only a limit, so there is no paging; every returned customer is
     * converted one by one.
     */
    override suspend fun getCollectedCustomers(
        keyword: String,
        limit: Int
    ): Result<List<CollectedCustomerData>> =
        kotlin.runCatching {
            val storeId =
                sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
            val collectedCustomers = ApiCallUtil.invoke(
                action = {
                    rewardApi.getCollectedCustomers(
                        storeId = storeId,
                        searchKeyword = keyword,
                        limit = limit
                    )
                }
            )
            collectedCustomers.map { it.toData() }
        }

    /**
     * Exposes the socket's flow directly without runCatching, so collectors see exactly what the
     * socket emits, including any failure.
     */
    override fun getOfflineRewardCompleteFlow(): Flow<String> =
        syledexSocket.offlineRewardCompleteMessageFlow

    /**
     * The type is stored as its enum ordinal, so reordering RewardAmountHistoryType constants
     * would change how existing rows are read. The Long returned by the DAO insert is passed
     * through as the result.
     */
    override suspend fun addRewardAmountHistory(
        amount: Int,
        type: RewardAmountHistoryType,
    ): Result<Long> =
        kotlin.runCatching {
            val time = LocalDateTime.now().getTime()
            rewardDao.insertRewardAmountHistory(
                RewardAmountHistoryEntity(
                    amount = amount,
                    type = type.ordinal,
                    createdAt = time,
                )
            )
        }

    /**
     * Ranks stored amounts of one type: group rows by amount, count them, then sort by count
     * descending and, on a tie, by newest createdAt descending, keeping at most three amounts. For
     * example, 500 entered three times, 1000 entered three times with a later last entry, and 200
     * entered once gives 1000, 500, 200.
     */
    override suspend fun getRewardAmountHistory(
        type: RewardAmountHistoryType,
    ): Result<List<Int>> =
        kotlin.runCatching {
            // Pruning runs before the query so rows created more than 14 days ago no longer count
            // toward the ranking.
            rewardDao.deleteOldRewardAmountHistory(LocalDateTime.now().minusDays(14).getTime())
            val results = rewardDao.getRewardAmountHistoryByType(type.ordinal)
            results
                .filter { it.type == type.ordinal }
                .groupBy { it.amount }
                .map {
                    // latestCreatedAt is the largest createdAt in the group; maxOf cannot fail
                    // here because groupBy never yields an empty group.
                    SortedRewardAmountHistoryData(
                        amount = it.key,
                        count = it.value.size,
                        latestCreatedAt = it.value.maxOf { rewardAmountHistory ->
                            rewardAmountHistory.createdAt
                        }
                    )
                }
                .sortedWith(
                    compareBy(
                        { -it.count },
                        { -it.latestCreatedAt },
                    )
                )
                .map { it.amount }
                .take(3)
        }

    /**
     * The preference getters and setters below add no logic of their own; they only wrap
     * SharedPrefHelper so that its failures come back as Result.
     */
    override fun setAlreadyShowRewardSystemUpdatedInfo(): Result<Unit> =
        kotlin.runCatching { sharedPrefHelper.setAlreadyShowRewardSystemUpdatedInfo() }

    override fun getAlreadyShowRewardSystemUpdatedInfoOrNot(): Result<Boolean> =
        kotlin.runCatching { sharedPrefHelper.getAlreadyShowRewardSystemUpdatedInfoOrNot() }

    override fun setIsCollectByRate(isCollectByRate: Boolean): Result<Unit> =
        kotlin.runCatching { sharedPrefHelper.setIsCollectByRate(isCollectByRate) }

    override fun getIsCollectByRate(): Result<Boolean> =
        kotlin.runCatching { sharedPrefHelper.getIsCollectByRate() }

    /**
     * Used only by receiveOfflineReward; a 204 status is tied to SuccessWithNoneBody for
     * ApiCallUtil to handle.
     */
    private val RECEIVE_OFFLINE_ERROR = mapOf(
        204 to SuccessWithNoneBody::class,
    )

    /**
     * Used only by cancelReward: 474 is tied to AlreadyCancelledRewardException and 204 to
     * SuccessWithNoneBody. Although declared after the methods, this property is initialized at
     * construction, before any method can run.
     */
    private val cancelRewardErrorCodes = mapOf(
        474 to AlreadyCancelledRewardException::class,
        204 to SuccessWithNoneBody::class
    )
}
