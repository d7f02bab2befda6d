package com.ralrarix.data.datasource.reward

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ralrarix.data.model.reward.RewardData

/**
 * 적립 내역 페이징 소스
 *
 * 적립 내역을 페이지에 따라 조회하는 페이징 클래스
 *
 * @property phone 전화번호
 * @property getRewardsByPhone 페이징 쿼리 처리를 위한 적립 조회 API 요청 함수
 *
 */
class RewardsByPhonePagingSource(
    private val phone: String,
    private val getRewardsByPhone: suspend (String, Int, Int) -> Result<List<RewardData>>,
) : PagingSource<Int, RewardData>() {

    // 페이지 새로고침 시 사용되는 함수
    override fun getRefreshKey(state: PagingState<Int, RewardData>): Int? {
        // Same refresh rule as the store paging source: the key of the page nearest the anchor,
        // taken from prevKey + 1 or nextKey - 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    // 쿼리에 따른 페이지별 데이터 조회
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RewardData> {
        return try {
            val page = params.key ?: INIT_PAGE
            val rewardDataResult = getRewardsByPhone(phone, page, LIMIT_PER_PAGE)
            // getOrThrow turns a failed Result into an exception, which the catch below maps to
            // LoadResult.Error.
            val rewardData = rewardDataResult.getOrThrow()

            // Page 1 has no prevKey. Fewer than 20 rows ends paging, so a full last page leads to
            // one more, empty request.
            LoadResult.Page(
                data = rewardData,
                prevKey = if (page == INIT_PAGE) null else page - 1,
                nextKey = if (rewardData.size >= LIMIT_PER_PAGE) page + 1 else null
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    companion object {
        private const val INIT_PAGE = 1

        // 페이지 별 데이터 크기
        const val LIMIT_PER_PAGE = 20
    }
}
