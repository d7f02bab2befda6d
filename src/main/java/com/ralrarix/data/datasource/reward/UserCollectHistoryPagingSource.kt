/*
 * Pages one user's collect history through Paging 3 by calling an injected suspend loader with
 * userId, a page number and LIMIT_PER_PAGE. load starts at page 1, unwraps the loader's Result and
 * builds a page with neighbour keys. getRefreshKey picks the page to reload around the scroll
 * position.
 */
package com.ralrarix.data.datasource.reward

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ralrarix.data.model.reward.UserCollectHistoryData

class UserCollectHistoryPagingSource(
    private val userId: String,
    private val getCollectHistory: suspend (String, Int, Int) -> Result<List<UserCollectHistoryData>>,
) : PagingSource<Int, UserCollectHistoryData>() {

    companion object {
        private const val INIT_PAGE = 1
        const val LIMIT_PER_PAGE = 10
    }

    override fun getRefreshKey(state: PagingState<Int, UserCollectHistoryData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // This recovers the anchor page's own number from a neighbour key: prevKey 2 gives 3,
            // or with no prevKey, nextKey 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserCollectHistoryData> {
        return try {
            val page = params.key ?: INIT_PAGE
            val userCollectHistory = getCollectHistory(userId, page, LIMIT_PER_PAGE)
                .getOrThrow()
            LoadResult.Page(
                data = userCollectHistory,
                prevKey = if (page == INIT_PAGE) null else page - 1,
                nextKey = if (userCollectHistory.size < LIMIT_PER_PAGE) null else page + 1,
            )
        } catch (e: Exception) {
            // A failed Result rethrown by getOrThrow ends up here as a LoadResult.Error.
            LoadResult.Error(e)
        }
    }
}
