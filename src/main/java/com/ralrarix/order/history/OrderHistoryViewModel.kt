/*
 * Supplies a paged order history for a chosen date range, overlaid with orders cancelled locally,
 * and exposes whether the store has disposable cups active. Each new search date restarts paging.
 * The cached pages are then combined with the cancelled-order set, so a status change re-emits
 * without refetching. The store setting is read once, at construction.
 */
package com.ralrarix.order.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ralrarix.common.model.order.DisposableKindType
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.domain.usecase.order.GetOrderHistoryUseCase
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase
import com.ralrarix.ui.model.OrderStatusType
import com.ralrarix.ui.model.ui.OrderUiModel
import com.ralrarix.ui.model.ui.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class OrderHistoryViewModel @Inject constructor(
	private val getStoreFromLocalUseCase: GetStoreFromLocalUseCase,
	private val getOrderHistoryUseCase: GetOrderHistoryUseCase
) : ViewModel() {
	private val _searchDate =
		MutableStateFlow(SearchDateUiModel(LocalDate.now(), LocalDate.now()))
	val searchDate: StateFlow<SearchDateUiModel> = _searchDate.asStateFlow()
	/**
	 * Order IDs to show as store-cancelled; being a set, a repeated ID has no effect.
	 */
	private val cancelledOrder = MutableStateFlow<Set<String>>(emptySet())
	private val _isUseDisposableCup = MutableStateFlow(false)
	val isUsedDisposableCup: StateFlow<Boolean> = _isUseDisposableCup.asStateFlow()

	init {
		getStoreIsUseDisposableCup()
	}

	// Orders cancelled locally are shown as store-cancelled without reloading the pages
	val orderPagingFlow: Flow<PagingData<OrderUiModel>> =
		searchDate.flatMapLatest {
			// flatMapLatest drops the previous range's paging flow. cachedIn comes before combine
			// so an overlay change reuses the cached pages instead of re-collecting the source.
			getOrders(it)
		}.cachedIn(viewModelScope).combine(cancelledOrder) { data, cancelledOrder ->
			data.map { order ->
				if (cancelledOrder.contains(order.orderId)) {
					order.copy(
						orderStatus = OrderStatusType.STORE_CANCEL
					)
				} else {
					order
				}
			}
		}

	private fun getStoreIsUseDisposableCup() {
		viewModelScope.launch {
			val result = getStoreFromLocalUseCase()
			result.onSuccess {
				// Stays false if reading the store fails.
				_isUseDisposableCup.value =
					it.disposableCupState == DisposableKindType.ACTIVE.code
			}
		}
	}

	var isMoveToOrderDetailFlag: Boolean = false
		private set

	private fun getOrders(searchedDate: SearchDateUiModel): Flow<PagingData<OrderUiModel>> {
		// The try only covers errors thrown while building the flow. Errors raised during
		// collection are logged by catch, which then ends the flow.
		return try {
			getOrderHistoryUseCase(
				searchedDate.startedDate, searchedDate.endedDate
			)
				.catch {
					println(it)
				}
				.map {
					it.map { orderModel -> orderModel.toUiModel(false) }
			}
		} catch (e: Exception) {
			println(e)
			// On a build failure the list shows an empty page set.
			flowOf(PagingData.empty())
		}
	}

	fun changeSearchDate(startDate: LocalDate, date: LocalDate?) {
		// A null end gives a single-day range, start to start.
		_searchDate.value = SearchDateUiModel(startDate, date ?: startDate)
	}

	fun changeSearchDate(date: LocalDate) {
		_searchDate.value = SearchDateUiModel(date, date)
	}

	fun addCancelledOrder(orderId: String) {
		// The plus creates a new set, so collectors see the change. Re-adding an existing ID
		// yields an equal set and no emission.
		cancelledOrder.value += orderId
	}

	fun clearCancelledOrder() {
		// Clearing the set makes the cached pages show their loaded statuses again.
		cancelledOrder.value = emptySet()
	}

	fun setMoveToOrderFlag(isMoveToOrderDetailFlag: Boolean) {
		this.isMoveToOrderDetailFlag = isMoveToOrderDetailFlag
	}

}
