/*
 * Adapts a suspending page fetcher to Paging 3. load asks getOrders for a numbered page of ten
 * orders, turns any failure into LoadResult.Error, and works out the neighbouring page keys from
 * the page number and how many orders came back.
 */
package com.ralrarix.data.datasource.order

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ralrarix.data.model.order.OrderData

class OrderPagingSource(
    private val getOrders: suspend (page: Int, pageSize: Int) -> Result<List<OrderData>>
) : PagingSource<Int, OrderData>() {

    /**
     * Recovers the key of the page nearest the anchor from its neighbours: a prevKey of 2 gives 3,
     * and with no prevKey, a nextKey of 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, OrderData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderData> {

        return try {
            // 페이지에 대해서는 key에 Int자료형이 들어가서 nextKey값이나 prevKey값에 Int값이 들어감
            val currentPage = params.key ?: INIT_PAGE

            val orders = getOrders(currentPage, LIMIT_PER_PAGE).getOrThrow()

            // A short page ends the list: 7 orders on page 3 gives a null nextKey, while exactly
            // 10 gives 4 even if page 4 turns out empty.
            LoadResult.Page(
                data = orders,
                prevKey = if (currentPage == INIT_PAGE) null else currentPage - 1,
                nextKey = if (orders.size < LIMIT_PER_PAGE) null else currentPage + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val INIT_PAGE = 1
        const val LIMIT_PER_PAGE = 10
    }
}
