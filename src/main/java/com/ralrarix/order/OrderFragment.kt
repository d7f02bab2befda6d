/*
 * Shows the orders from a bound integrated service in a grid and sends the user's actions back to
 * it. In onCreate, a repeatOnLifecycle block keyed to STARTED binds the service, then collects the
 * event host status and the order manager's flows. Its second block unbinds the service and clears
 * the reference. Order list emissions fill the adapter and toggle the empty image, and UI events
 * drive the swipe spinner, the loading dialog and toasts. Adapter clicks either change an order's
 * status or open the detail screen, and the bottom button asks the print manager for a coupon
 * print.
 */
package com.ralrarix.order

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.common.ext.pxToDp
import com.ralrarix.common.ext.repeatOnLifecycle
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.model.event.EventHostStatusType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.event.EventViewModel
import com.ralrarix.event.ui.BottomCouponPrintButton
import com.ralrarix.order.adapter.OrderAdapter
import com.ralrarix.order.databinding.ActivityFeatureOrderBinding
import com.ralrarix.order.detail.OrderDetailActivity
import com.ralrarix.service.IntegratedService
import com.ralrarix.service.IntegratedServiceHolder
import com.ralrarix.service.order.OrderUiEvent
import com.ralrarix.ui.base.BaseFragment
import com.ralrarix.ui.decoration.ContentPaddingDecoration
import com.ralrarix.ui.manager.PassOrderPrintManager
import com.ralrarix.ui.model.PaddingValues
import com.ralrarix.ui.navigator.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class OrderFragment : Hilt_OrderFragment<ActivityFeatureOrderBinding>() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var printManager: PassOrderPrintManager

    // 통합 서비스
    private var integratedService: IntegratedService? = null
    /**
     * lazy caches whatever the first access returns, so if context is null at that moment the
     * holder stays null for the life of the fragment.
     */
    private val integratedServiceHolder: IntegratedServiceHolder? by lazy {
        context?.let {
            IntegratedServiceHolder(it)
        }
    }

    private val eventViewModel by viewModels<EventViewModel>()

    override fun bindingFactory(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityFeatureOrderBinding {
        return ActivityFeatureOrderBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        log("-----주문 탭 생성-----")

        lifecycleScope.launch {
            // The first block binds the service and starts collecting. The second unbinds and
            // nulls integratedService, so the refresh listener and adapter clicks do nothing until
            // the next bind.
            lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                {
                    // 통합 서비스 bind
                    integratedService = integratedServiceHolder?.bindService()
                    log("주문 서비스 Binding 성공")
                    // Launched as a child so it runs alongside observeOrder. observeOrder suspends
                    // until its own collectors finish, so it has to be the last call.
                    launch { observeEvent() }
                    observeOrder()
                },
                {
                    // 통합 서비스 unbind
                    integratedServiceHolder?.unBindService()

                    log("주문 서비스 UnBinding 성공")

                    integratedService = null
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the host status on every resume, so observeEvent re-evaluates the ticket icon
        // and the bottom button's visibility.
        eventViewModel.refreshEventHostType()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the layout manager is swapped here, so the span count follows the new width without
        // adding a second item decoration.
        binding.rcvOrder.layoutManager = GridLayoutManager(context, getSpanCount())
    }

    /**
     * If the service or its orderManager is null, run is skipped and this returns at once.
     * Otherwise coroutineScope waits until both child collectors end.
     */
    private suspend fun observeOrder() = coroutineScope {
        integratedService?.orderManager?.run {
            getOrders()
            launch {
                // 주문 리스트를 받아오는 Flow
                orders.collect { orders ->
                    setEmptyListUi(orders.isEmpty())
                    orderAdapter.submitList(orders)
                }
            }
            launch {
                // 주문 리스트 및 주문 상태를 변경하는 요청 Event 결과값을 받아오는 Flow
                orderUiEvent.collect { uiEvent ->
                    binding.swpOrder.isRefreshing = false
                    hideLoadingDialog()
                    log("주문 UI Event Emit -> $uiEvent")
                    when (uiEvent) {
                        is OrderUiEvent.Fail -> {
                            context?.toast(uiEvent.message)
                        }

                        OrderUiEvent.Loading -> {
                            showLoadingDialog()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private suspend fun observeEvent() {
        // Null models are ignored. The print button shows only when ticketInApp is IN_PROGRESS and
        // the print manager reports it can print.
        eventViewModel.eventHostStatus.collect { model ->
            model?.let {
                integratedService?.showOrHidePassttoIcon(it.ticketInIcon)
                binding.bottomContainer.isVisible =
                    it.ticketInApp == EventHostStatusType.IN_PROGRESS
                            && printManager.checkIsPrintable()
            }
        }
    }

    override fun initView() {
        super.initView()
        initBottomButtonView()
        // The decoration is added once here; onConfigurationChanged does not add it again.
        binding.rcvOrder.run {
            // 그리드 뷰 세팅
            layoutManager = GridLayoutManager(context, getSpanCount())
            addItemDecoration(
                ContentPaddingDecoration(
                    PaddingValues(
                        top = 6,
                        right = 12,
                        bottom = 6,
                        left = 1
                    )
                )
            )
            // 크기 고정
            setHasFixedSize(true)
            // 어댑터 셋팅
            adapter = orderAdapter
        }
    }

    private fun initBottomButtonView() {
        binding.bottomContainer.setContent {
            SyledexTheme {
                // The print request runs in lifecycleScope, so it is cancelled if the fragment is
                // destroyed mid-print.
                BottomCouponPrintButton(onClickPrintReceiptCoupon = {
                    lifecycleScope.launch {
                        printManager.requestOrderBillCouponPrint()
                    }
                })
            }
        }
    }

    override fun bindView() {
        super.bindView()
        binding.swpOrder.setOnRefreshListener {
            // Results come back through the orders and orderUiEvent collectors, which also stop
            // the spinner.
            integratedService?.getOrders()
        }
    }

    /**
     * 그리드 열 수를 설정
     */
    private fun getSpanCount() = try {
        // Measures the whole system display, not this fragment's view. For example, 800 dp gives 2
        // columns, 1000 gives 3, 1200 or more gives 4, and anything under 700 gives 1.
        val screenWidthDp = Resources.getSystem().displayMetrics.widthPixels.pxToDp(
            requireContext()
        )
        when (screenWidthDp) {
            in 700 until 900 -> 2
            in 900 until 1200 -> 3
            in 1200..Int.MAX_VALUE -> 4
            else -> 1
        }
    } catch (e: IllegalStateException) {
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // single column is the fallback.
        1
    }

    /**
     * 주문이 없을 경우 엠티뷰를 보여주고 있으면 가려준다.
     */
    private fun setEmptyListUi(isEmpty: Boolean) {
        binding.imgEmptyList.isVisible = isEmpty
    }

    /**
     * 로그를 기록한다.
     */
    private fun log(msg: String) {
        context?.let {
            Logger.log(it, LogType.ORDER_UI, msg)
        }
    }

    private fun moveToOrderDetail(orderId: String?) {
        // A null id is ignored, so no detail screen opens for it.
        if (orderId == null) {
            return
        }
        context?.let { context ->
            val intent = OrderDetailActivity.getIntent(context, orderId)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_NO_USER_ACTION
                )

            context.startActivity(intent)
        }
    }

    /**
     * Initialized with the instance, so it already exists when initView attaches it. Clicks are
     * dispatched by the clicked view's id, and any other id is ignored.
     */
    private val orderAdapter = OrderAdapter { order, view ->
        when (view.id) {
            R.id.btnOrderStatus -> {
                log("주문 상태 변경 요청 -> ${order.orderId} / ${order.orderStatus}")
                integratedService?.putOrderStatus(order) // 주문 상태 변경
            }

            R.id.btnDetail -> {
                log("주문 상세 화면으로 이동 -> ${order.orderId}")
                // The log shows orderId, but the detail screen is opened with order.id.
                moveToOrderDetail(order.id)
            }
        }
    }
}
