/*
 * Backs a reward history screen: it holds the chosen date range, builds a paged reward list for
 * that range with a summary header at the top, and cancels rewards. The paged list restarts
 * through flatMapLatest whenever the date state or a reload counter changes. cachedIn keeps the
 * latest paging data in viewModelScope so collectors share it. A cancel first checks
 * cancellability, then cancels, then forces a reload and sends a one-shot event through a shared
 * flow.
 */
package com.ralrarix.reward

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.ralrarix.common.exception.AlreadyCancelledRewardException
import com.ralrarix.common.exception.NetworkStatusException
import com.ralrarix.common.exception.SuccessWithNoneBody
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.domain.usecase.reward.CancelRewardUseCase
import com.ralrarix.domain.usecase.reward.CheckRewardIsCancellableUseCase
import com.ralrarix.domain.usecase.reward.GetRewardSummaryUseCase
import com.ralrarix.domain.usecase.reward.GetRewardsUseCase
import com.ralrarix.domain.usecase.reward.GetStoreRewardSystemUseCase
import com.ralrarix.reward.model.toUiModel
import com.ralrarix.ui.model.ui.reward.item.RewardItem
import com.ralrarix.ui.model.ui.reward.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
internal class RewardHistoryViewModel @Inject constructor(
    private val getRewardsUseCase: GetRewardsUseCase,
    private val getRewardSummaryUseCase: GetRewardSummaryUseCase,
    private val getStoreRewardSystemUseCase: GetStoreRewardSystemUseCase,
    private val cancelRewardUseCase: CancelRewardUseCase,
    private val checkRewardIsCancellableUseCase: CheckRewardIsCancellableUseCase
) : ViewModel() {

    /**
     * Starts at today with a null end date; the summary treats a null end as the start day alone.
     */
    private val _searchDate: MutableStateFlow<SearchDateUiModel> =
        MutableStateFlow(SearchDateUiModel(LocalDate.now(), null))

    val searchDate: StateFlow<SearchDateUiModel> = _searchDate.asStateFlow()

    /**
     * Its value is never read. A StateFlow drops writes equal to its current value, so bumping
     * this counter makes combine emit the same date again and reload the list.
     */
    private val _reloadCount: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * No replay and no buffer: an event emitted while nothing collects is dropped.
     */
    private val _rewardUiEvent = MutableSharedFlow<RewardUiEvent>()

    internal val rewardUiEvent: SharedFlow<RewardUiEvent> = _rewardUiEvent.asSharedFlow()

    /**
     * The count is discarded; only the date reaches getRewards, and each new emission cancels the
     * previous paging stream.
     */
    val rewardPagingFlow: Flow<PagingData<RewardItem>> =
        combine(searchDate, _reloadCount) { date, _ -> date }
            .flatMapLatest(::getRewards).cachedIn(viewModelScope)

    /**
     * The try wraps only the call that builds the flow; if that call throws, an empty paging
     * stream is returned.
     */
    private fun getRewards(searchedDate: SearchDateUiModel): Flow<PagingData<RewardItem>> =
        try {
            getRewardsUseCase(searchedDate.startedDate, searchedDate.endedDate).map { pagingData ->
                // The summary header is only placed before the first item
                pagingData.map { it.toUiModel() }.insertSeparators { before, _ ->
                    if (before != null) {
                        null
                    } else {
                        // Runs inside the separator lambda each time a PagingData passes through
                        // the map. A failed summary yields null, so no header is inserted.
                        getRewardSummaryUseCase(
                            searchedDate.startedDate,
                            searchedDate.endedDate ?: searchedDate.startedDate
                        )
                            .getOrNull()?.toUiModel()
                    }
                }
            }
        } catch (e: Exception) {
            println(e)
            flowOf(PagingData.empty())
        }

    fun changeSearchDate(startDate: LocalDate, date: LocalDate?) {
        _searchDate.value = SearchDateUiModel(startDate, date)
    }

    /**
     * The flag tells cancelRewardUseCase whether the check returned a model. For example, if the
     * check fails, the given rewardId is passed with false.
     */
    fun cancelReward(rewardId: String) {
        viewModelScope.launch {
            val model = checkRewardIsCancellableUseCase(rewardId).getOrNull()
            val cancelId = model?.rewardId ?: rewardId

            val result = cancelRewardUseCase(cancelId, model != null)

            if (result.isSuccess) {
                // Moving the end date to today gives searchDate a new value, so flatMapLatest
                // rebuilds the paging flow and the list reloads with the cancelled reward; when
                // the value is already equal, the reload count is raised instead.
                val newDate = _searchDate.value.copy(endedDate = LocalDate.now())
                if (newDate == _searchDate.value) _reloadCount.value += 1 else _searchDate.value = newDate
                _rewardUiEvent.emit(RewardUiEvent.SuccessCancel)
            }

            // exceptionOrNull is non-null only for a failed result, so this block and the success
            // block above never both run.
            result.exceptionOrNull()?.let { e ->
                val event = when (e) {
                    is NetworkStatusException -> {
                        // Carries the exception's code to the UI.
                        RewardUiEvent.Fail.FailInNetwork(e.code)
                    }

                    is AlreadyCancelledRewardException -> {
                        RewardUiEvent.Fail.AlreadyCancel
                    }

                    is SuccessWithNoneBody -> {
                        // A response with no body still counts as a successful cancel; the date
                        // is not moved, and the reload count reloads the list.
                        _reloadCount.value += 1
                        RewardUiEvent.SuccessCancel
                    }

                    else -> {
                        // Any other failure is handed to the UI unchanged.
                        RewardUiEvent.Fail.FailInLocal(e)
                    }
                }
                _rewardUiEvent.emit(event)
            }
        }
    }
}
