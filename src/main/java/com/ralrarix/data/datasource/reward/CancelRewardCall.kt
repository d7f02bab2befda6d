package com.ralrarix.data.datasource.reward

import retrofit2.Response

/**
 * 오프라인 적립 적립 취소 API 호출 함수
 *
 * @param isNewOfflineReward 오프라인 적립 신규 로직 Flag
 * @param datasource 적립 데이터소스
 * @param offlineRewardId 오프라인 적립 Id
 * @param storeId 가게 Id
 *
 * @return 노 데이터
 *
 */
suspend fun cancelRewardCall(
    isNewOfflineReward: Boolean,
    datasource: DefaultRewardDatasource,
    offlineRewardId: String,
    storeId: String
): Response<Unit> {
    // The flag picks the endpoint; only the legacy cancelCollect path uses storeId, and it
    // receives the same id as its pointId.
    return if (isNewOfflineReward) {
        datasource.rewardApi.cancelOfflineReward(offlineRewardId)
    } else {
        datasource.rewardApi.cancelCollect(
            storeId = storeId,
            pointId = offlineRewardId,
        )
    }
}
