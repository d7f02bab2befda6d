package com.ralrarix.domain.repository

import com.ralrarix.domain.model.common.MessageModel
import com.ralrarix.domain.model.order.DisposableModel
import com.ralrarix.domain.model.store.StoreModel
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * There are two store lookups: one from the server and one from local data.
 */
interface StoreRepository {
    /**
     * 현재 매장 설정 값 가져오기
     */
    suspend fun getStoreFromServer(): Result<StoreModel>

    /**
     * 현재 매장 설정 값 가져오기(from local)
     */
    suspend fun getStoreFromLocal(): Result<StoreModel>

    /**
     * 매장 일시정지 상태 변경
     */
    suspend fun putStorePause(pauseEndTime: LocalDateTime?): Result<Boolean>

    /**
     * 매장 오픈, 클로즈 조정
     */
    suspend fun putStoreOpenOrClose(isOpen: Boolean): Result<Boolean>

    /**
     * 매장 아이디 가져오기
     */
    fun getStoreId(): Result<String?>

    /**
     * slack 알림 메시지 전송
     */
    suspend fun postSlackNotification(): Result<MessageModel>

    /**
     * 매장 메뉴 수정 가능 여부 체크
     */
    fun checkIsAbleModifyMenu(): Result<Boolean>

    /**
     * 폐기 메뉴 가져오기
     */
    suspend fun getDisposableMenus(startDate: LocalDate, endDate: LocalDate): Result<List<DisposableModel>>

    /**
     * 매장 세팅 값 변경
     */
    suspend fun setStoreConfig(autoLogin: Int?, autoStart: Int?, usingLogic: Int?): Result<MessageModel>

    /**
     * 매장 최소 픽업 시간 변경
     */
    suspend fun setMinPickupTime(minPickupTime: Int): Result<Unit>
}
