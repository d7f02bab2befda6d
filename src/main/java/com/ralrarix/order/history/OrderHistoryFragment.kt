/*
 * Shows a date-filtered, paged order history in a Compose screen hosted inside a view-binding
 * layout, with state held in OrderHistoryViewModel. Opening order detail or the disposable screen
 * sets a flag in the view model so that the next resume skips a refresh, while any other resume
 * reloads the paged list. When a refresh starts, the fragment shows a loading dialog and clears
 * the view model's cancelled orders. When it ends, the dialog is hidden and the fragment either
 * shows an error toast or scrolls to the top. A cancellation reported back from order detail is
 * passed to addCancelledOrder without reloading the list.
 */
package com.ralrarix.order.history

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.order.databinding.FragmentOrderHistoryBinding
import com.ralrarix.order.detail.OrderDetailActivity
import com.ralrarix.order.disposable.DisposableActivity
import com.ralrarix.order.history.ui.OrderHistoryScreen
import com.ralrarix.ui.base.BaseFragment
import com.ralrarix.ui.dialog.date.DateRangePickerDialog
import com.ralrarix.ui.model.ui.OrderUiModel
import com.ralrarix.ui.navigator.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class OrderHistoryFragment : Hilt_OrderHistoryFragment<FragmentOrderHistoryBinding>() {

    @Inject
    lateinit var navigator: Navigator

    private val orderHistoryViewModel: OrderHistoryViewModel by viewModels()

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. Only a RESULT_OK result carrying an "orderId" string
     * extra is acted on, and any other result is ignored.
     */
    private val orderDetailActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val orderId = result.data?.getStringExtra("orderId")
                if (orderId != null) {
                    orderHistoryViewModel.addCancelledOrder(orderId)
                }
            }
        }

    override fun bindingFactory(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderHistoryBinding {
        return FragmentOrderHistoryBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()

        binding.container.setContent {
            SyledexTheme {
                val orderList = orderHistoryViewModel.orderPagingFlow.collectAsLazyPagingItems()
                val searchDate = orderHistoryViewModel.searchDate.collectAsState()
                val orderListState = rememberLazyListState()
                val isUsedDisposableCup = orderHistoryViewModel.isUsedDisposableCup.collectAsState()

                // Keyed on the refresh load state, so the effect restarts on each transition. For
                // example, Loading → NotLoading hides the dialog and scrolls to item 0, while
                // Loading → Error hides it and shows a toast instead.
                LaunchedEffect(orderList.loadState.refresh) {
                    if (orderList.loadState.refresh == LoadState.Loading) {
                        showLoadingDialog()
                        // Ids recorded through addCancelledOrder are cleared as soon as a new load
                        // begins, so they only cover the interval between two refreshes.
                        orderHistoryViewModel.clearCancelledOrder()
                    } else {
                        hideLoadingDialog()

                        if (orderList.loadState.refresh is LoadState.Error) {
                            toast("주문 내역을 가져오는 도중 문제가 발생하였습니다.")
                        } else {
                            orderListState.scrollToItem(0)
                        }
                    }
                }

                DisposableEffect(Unit) {
                    // Refresh on resume unless coming back from a screen this fragment opened
                    val observer = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_RESUME) {
                            // The flag is reset right after this check on every resume, so it
                            // suppresses exactly one refresh: returning from detail skips it, and
                            // the resume after that reloads.
                            if (!orderHistoryViewModel.isMoveToOrderDetailFlag) {
                                orderList.refresh()
                            }
                            orderHistoryViewModel.setMoveToOrderFlag(false)
                        }
                    }

                    // addObserver brings the observer up to the current state, so a composition
                    // created while already resumed also receives ON_RESUME and refreshes. The
                    // observer is removed in onDispose so that it does not outlive the
                    // composition.
                    viewLifecycleOwner.lifecycle.addObserver(observer)

                    onDispose {
                        viewLifecycleOwner.lifecycle.removeObserver(observer)
                    }
                }

                OrderHistoryScreen(
                    selectedDate = searchDate.value,
                    isEnabled = isUsedDisposableCup.value,
                    orders = orderList,
                    orderHistoryListState = orderListState,
                    onClickDisposableButton = ::moveToDisposable,
                    onClickSelectDate = ::showDateRangePickerDialog,
                    onClickOrder = ::moveToOrderDetail,
                    onChangeSelectedDate = orderHistoryViewModel::changeSearchDate
                )
            }
        }
    }

    private fun moveToOrderDetail(orderUiModel: OrderUiModel) {
        // An order without an id, or a fragment with no context, is silently ignored, and in that
        // case the flag stays unset.
        orderUiModel.orderId?.let { orderId ->
            context?.let { ctx ->
                orderHistoryViewModel.setMoveToOrderFlag(true)
                // The flag is set before launching so that returning does not reload the list. The
                // result callback records cancellations instead.
                orderDetailActivityLauncher.launch(OrderDetailActivity.getIntent(ctx, orderId))
            }
        }
    }

    private fun moveToDisposable() {
        orderHistoryViewModel.setMoveToOrderFlag(true)
        // Started without a result callback, so the only effect of setting the flag first is
        // skipping one refresh on return.
        startActivity(DisposableActivity::class.java)
    }

    private fun showDateRangePickerDialog() {
        // Confirming a range goes through the same changeSearchDate that the screen uses for
        // inline date changes.
        DateRangePickerDialog()
            .setOnConfirmButton(orderHistoryViewModel::changeSearchDate)
            .show(childFragmentManager, "date_range_picker")
    }
}
