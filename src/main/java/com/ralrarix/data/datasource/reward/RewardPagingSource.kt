/*
 * Loads a store's reward history one page at a time for the Paging library, using 1-based page
 * numbers and a fixed page size. Each load calls getRewards inside ApiCallUtil with the store id
 * and date range set at construction. It maps the histories to RewardData carrying the response's
 * totalCount, and any exception becomes a LoadResult.Error.
 */
package com.ralrarix.data.datasource.reward

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ralrarix.data.model.reward.RewardData
import com.ralrarix.data.model.reward.toData
import com.ralrarix.data.util.ApiCallUtil
import com.ralrarix.network.api.RewardApi

/**
 * 적립 내역 페이징 소스
 *
 * 적립 내역을 페이지에 따라 조회하는 페이징 클래스
 *
 * @property storeId 가게 고유 Id
 */
class RewardPagingSource(
    private val storeId: String,
    private val rewardApi: RewardApi,
    private val startedDate: String,
    private val endedDate: String
) : PagingSource<Int, RewardData>() {

    // 페이지 새로고침시 사용되는 함수
    override fun getRefreshKey(state: PagingState<Int, RewardData>): Int? {
        // Refresh resumes at the page holding the anchor: its prevKey plus one, else its nextKey
        // minus one; a prevKey of 2 gives page 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    // 쿼리에 따른 페이지별 데이터 조회
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RewardData> {
        return try {
            // A null key means the first load, so paging starts at page 1.
            val page = params.key ?: INIT_PAGE

            val response = ApiCallUtil {
                rewardApi.getRewards(
                    storeId = storeId,
                    page = page,
                    limit = LIMIT_PER_PAGE,
                    startDate = startedDate,
                    endDate = endedDate
                )
            }



            // A null history list gives an empty page rather than an error.
            val rewardData = response.rewardHistories?.map { rewardHistory ->
                rewardHistory.toData(totalCount = response.totalCount)
            } ?: emptyList()

            // Paging stops once a page returns fewer than LIMIT_PER_PAGE items: 13 items on page 3
            // ends it, while 20 items asks for page 4.
            LoadResult.Page(
                data = rewardData,
                prevKey = if (page == INIT_PAGE) null else page - 1,
                nextKey = if (rewardData.size >= LIMIT_PER_PAGE) page + 1 else null
            )

        } catch (exception: Exception) {
            println("$TAG : $exception")
            LoadResult.Error(exception)
        }
    }

    companion object {
        private const val INIT_PAGE = 1
        private val TAG = RewardPagingSource::class.java.simpleName

        // 페이지 별 데이터 크기
        const val LIMIT_PER_PAGE = 20
    }
}
