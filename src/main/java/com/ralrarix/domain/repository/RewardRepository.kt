package com.ralrarix.domain.repository

import androidx.paging.PagingData
import com.ralrarix.common.exception.NoneStoreIdException
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.common.model.reward.RewardAmountHistoryType
import com.ralrarix.domain.model.reward.CollectAnalysisModel
import com.ralrarix.domain.model.reward.CollectedCustomerModel
import com.ralrarix.domain.model.reward.CreatedOfflineRewardModel
import com.ralrarix.domain.model.reward.DetailRewardModel
import com.ralrarix.domain.model.reward.RewardModel
import com.ralrarix.domain.model.reward.RewardSummaryModel
import com.ralrarix.domain.model.reward.StoreRewardSystemModel
import com.ralrarix.domain.model.reward.UserCollectDetailModel
import com.ralrarix.domain.model.reward.UserCollectHistoryModel
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Many calls take both a userId and a nonUserId as nullable strings, so one or both may be null.
 */
interface RewardRepository {
    /**
     * 적립가능한 사용자 목록 가져오기
     */
    suspend fun getCollectedCustomers(keyword: String, limit: Int): Result<List<CollectedCustomerModel>>

    /**
     * 미접수 오프라인 적립 정보 가져오기
     */
    fun getOfflineRewardCompleteFlow(): Flow<String>

    /**
     * 선택한 offline reward 정보 확인
     */
    suspend fun getOfflineReward(offlineRewardId: String): Result<DetailRewardModel>

    /**
     * 오프라인 적립하기
     */
    suspend fun createOfflineReward(collectType: CollectType, amount: Int): Result<CreatedOfflineRewardModel>

    /**
     * 오프라인 적립 취소하기
     */
    suspend fun cancelReward(offlineRewardId: String, isNewOfflineReward: Boolean): Result<Unit>

    /**
     * 적립금 요청하기
     */
    suspend fun receiveOfflineReward(offlineRewardId: String, userId: String?, nonUserId: String?): Result<Unit>

    /**
     * 오프라인 적립 비율에 따른 적립 체크 여부 저장
     */
    fun setIsCollectByRate(isCollectByRate: Boolean): Result<Unit>

    /**
     * 오프라인 적립 비율에 따른 적립 체크 여부 가져오기
     */
    fun getIsCollectByRate(): Result<Boolean>

    /**
     * 적립 금액 기록 모음 가져오기
     */
    suspend fun getRewardAmountHistory(type: RewardAmountHistoryType): Result<List<Int>>

    /**
     * 주어진 기간의 적립금 요약 가져오기
     */
    suspend fun getRewardSummary(startDate: LocalDate, endDate: LocalDate): Result<RewardSummaryModel>

    /**
     * 특정 기간에 적립된 리스트 가져오기
     */
    @Throws(NoneStoreIdException::class)
    fun getRewards(startDate: LocalDate, endDate: LocalDate?): Flow<PagingData<RewardModel>>

    /**
     * 매장 적립시스템 가져오기
     */
    suspend fun getStoreRewardSystem(): Result<StoreRewardSystemModel>

    /**
     * NFT 적립 시스템 정보 업데이트 설정되었는지 가져오기
     */
    fun getIsShowRewardSystemUpdatedInfoOrNot(): Result<Boolean>

    /**
     * 검색한 번호에 해당하는 적립, 출금 내역 가져오기
     */
    fun getRewardsByPhone(phone: String): Flow<PagingData<RewardModel>>

    /**
     * 적립금 내역 최근에 추가하기
     */
    suspend fun addRewardAmountHistory(amount: Int, type: RewardAmountHistoryType): Result<Long>

    /**
     * NFT 적립 시스템에 최신 업데이트 정보 확인 했는지 저장하기
     */
    fun setShowRewardSystemUpdatedInfo(): Result<Unit>

    /**
     * 사용자가 선택한 적립 사용자 정보 가져오기
     */
    suspend fun getUserCollectDetail(userId: String?, nonUsrId: String?): Result<UserCollectDetailModel>

    /**
     * 사용자 적립 기록 보기
     */
    fun getUserCollectHistories(userId: String?, nonUserId: String?): Flow<PagingData<UserCollectHistoryModel>>

    /**
     * Dates are LocalDate values, so the analysis covers whole days.
     */
    suspend fun getCollectAnalysis(startDate: LocalDate, endDate: LocalDate): Result<CollectAnalysisModel>
}
