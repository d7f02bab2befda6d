package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.repository.StoreRepository

import java.time.LocalDateTime

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 현재 가게의 일시정지 상태에따라 일시정지 상태 시작 또는 해제 시키는 함수
 * -> time 이 null -> "일시중지 해제"
 * -> time 이 not null -> "일시중지 시작 후 해당 시간에 해제"
 */
@Singleton
class PutStorePauseUseCase @Inject constructor(
    private val storeRepository: StoreRepository
) {
    /**
     * Null lifts the pause; a non-null time starts a pause that ends at that time.
     */
    suspend operator fun invoke(
        time: LocalDateTime?,
    ) = storeRepository.putStorePause(time)
}
