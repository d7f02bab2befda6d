/*
 * Pages start at 1, and every load asks for exactly LIMIT_PER_PAGE stories, ignoring Paging's load
 * size.
 */
package com.ralrarix.data.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ralrarix.data.model.story.StoryData

/**
 * 스토리 페이징 소스
 *
 * 매장 스토리를 페이지에 따라 조회하는 페이징 클래스
 *
 * @property getStories 페이지 번호와 페이지 크기로 스토리를 조회하는 함수
 */
class StoryPagingSource(
    private val getStories: suspend (page: Int, pageSize: Int) -> Result<List<StoryData>>
) : PagingSource<Int, StoryData>() {

    override fun getRefreshKey(state: PagingState<Int, StoryData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Example: a page with prevKey 2 gives 3, its own number; page 1 has no prevKey, so
            // its nextKey 2 minus 1 gives 1.
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StoryData> {
        return try {
            val currentPage = params.key ?: INIT_PAGE

            val stories = getStories(currentPage, LIMIT_PER_PAGE).getOrThrow()

            // Example: page 3 with 7 stories gives prevKey 2 and nextKey null; exactly 10 gives
            // nextKey 4, and an empty page 4 then ends the list.
            LoadResult.Page(
                data = stories,
                prevKey = if (currentPage == INIT_PAGE) null else currentPage - 1,
                nextKey = if (stories.size < LIMIT_PER_PAGE) null else currentPage + 1
            )
        } catch (e: Exception) {
            // Failures from getOrThrow become LoadResult.Error, which Paging reports as a load
            // error state.
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val INIT_PAGE = 1
        const val LIMIT_PER_PAGE = 10
    }
}
