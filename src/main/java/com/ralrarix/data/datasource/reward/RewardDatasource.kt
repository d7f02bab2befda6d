package com.ralrarix.data.datasource.reward

import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.common.model.reward.RewardAmountHistoryType
import com.ralrarix.data.model.reward.CollectAnalysisData
import com.ralrarix.data.model.reward.CollectedCustomerData
import com.ralrarix.data.model.reward.CreatedOfflineRewardData
import com.ralrarix.data.model.reward.DetailRewardData
import com.ralrarix.data.model.reward.RewardData
import com.ralrarix.data.model.reward.RewardSummaryData
import com.ralrarix.data.model.reward.StoreRewardSystemData
import com.ralrarix.data.model.reward.UserCollectDetailData
import com.ralrarix.data.model.reward.UserCollectHistoryData

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

/**
 * Every call reports failure through Result or a Flow instead of throwing. The set/get pairs for
 * rate mode and the update-info flag are non-suspending, unlike the network calls.
 */
interface RewardDatasource {

    // 적립 이력 페이징
    suspend fun getRewardsByPhone(
        phone: String,
        page: Int,
        limit: Int,
    ): Result<List<RewardData>>

    // 적립 내역
    suspend fun getCollectedCustomers(
        keyword: String,
        limit: Int
    ): Result<List<CollectedCustomerData>>

    // 적립 분석 데이터 조회
    suspend fun getCollectAnalysis(
        startDate: LocalDate,
        endDate: LocalDate
    ): Result<CollectAnalysisData>

    // 회원, 비회원 적립 내역
    suspend fun getUserCollectHistories(
        userId: String,
        page: Int,
        limit: Int
    ): Result<List<UserCollectHistoryData>>

    /**
     * Same contract as getUserCollectHistories, but keyed by a non-user id; both return the same
     * UserCollectHistoryData model.
     */
    suspend fun getNonUserCollectHistories(
        nonUserId: String,
        page: Int,
        limit: Int
    ): Result<List<UserCollectHistoryData>>

    // 수령하지 않은 오프라인 적립 조회
    suspend fun getOfflineReward(
        offlineRewardId: String
    ): Result<DetailRewardData>

    // 오프라인 적립 수령하기
    suspend fun receiveOfflineReward(
        offlineRewardId: String,
        userId: String?,
        nonUserId: String?
    ): Result<Unit>

    // 회원, 비회원 적립 상세 데이터
    suspend fun getUserCollectDetail(
        userId: String?,
        nonUserId: String?
    ): Result<UserCollectDetailData>

    // 적립금 분석 기록 추가
    suspend fun addRewardAmountHistory(
        amount: Int,
        type: RewardAmountHistoryType
    ): Result<Long>

    // 적립금 분석 기록 불러오기
    suspend fun getRewardAmountHistory(
        type: RewardAmountHistoryType
    ): Result<List<Int>>

    // 요율 여부 설정
    fun setIsCollectByRate(
        isCollectByRate: Boolean
    ): Result<Unit>

    // 요율 여부 불러오기
    fun getIsCollectByRate(): Result<Boolean>

    // 적립 시스템 조회
    suspend fun getRewardSystem(): Result<StoreRewardSystemData>

    // 요율 업데이트 안내 표시 여부 업데이트
    fun setAlreadyShowRewardSystemUpdatedInfo(): Result<Unit>

    // 요율 업데이트 안내 표시 여부 불러오기
    fun getAlreadyShowRewardSystemUpdatedInfoOrNot(): Result<Boolean>

    // 적립 요약 데이터 조회
    suspend fun getRewardSummary(
        startDate: LocalDate,
        endDate: LocalDate
    ): Result<RewardSummaryData>

    // 오프라인 적립 생성하기
    suspend fun createOfflineReward(
        collectType: CollectType,
        amount: Int
    ): Result<CreatedOfflineRewardData>

    // 오프라인 적립 완료 이벤트 Flow 수신
    fun getOfflineRewardCompleteFlow(): Flow<String>

    // 오프라인 적립 취소
    suspend fun cancelReward(
        offlineRewardId: String,
        isNewOfflineReward: Boolean
    ): Result<Unit>
}
