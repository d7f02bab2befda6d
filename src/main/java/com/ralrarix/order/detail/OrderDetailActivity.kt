/*
 * Shows one order's details in a Compose screen hosted inside a data-binding layout, and turns the
 * view model's UI events into dialogs, toasts and print requests. Button taps go to the view model
 * as printability and cancellability checks. The view model answers with events collected in
 * observe, which open confirmation or reason-selection dialogs. Their confirm callbacks call back
 * into the view model to cancel, or into the print manager to print. A new intent reloads the
 * order by its id.
 */
package com.ralrarix.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.model.OrderCancelReasonType
import com.ralrarix.common.model.printer.PrintRequestType
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.order.R
import com.ralrarix.order.databinding.ActivityFeatureOrderDetailBinding
import com.ralrarix.order.detail.dialog.CancelReasonSelectDialog
import com.ralrarix.order.detail.ui.OrderDetailScreen
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.dialog.SingleTextDialog
import com.ralrarix.ui.ext.launchWithLifecycle
import com.ralrarix.ui.manager.PassOrderPrintManager
import com.ralrarix.ui.model.ui.OrderUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class OrderDetailActivity : Hilt_OrderDetailActivity<ActivityFeatureOrderDetailBinding>() {

    companion object {
        const val ORDER_ID_ARG = "orderId"

        /**
         * These tags name the dialog fragments shown through supportFragmentManager; a failed
         * cancel uses the tag carried by its own event instead.
         */
        private const val CONFIRM_CANCEL = "confirm_cancel"
        private const val SELECT_CANCEL_REASON = "select_cancel_reason"
        private const val ASK_IF_PRINT = "ask_if_print"

        /**
         * Puts the order id under ORDER_ID_ARG, the same key onNewIntent reads back.
         */
        fun getIntent(context: Context, orderId: String) = Intent(context, OrderDetailActivity::class.java).apply {
            putExtras(Bundle().apply {
                putString(ORDER_ID_ARG, orderId)
            })
        }
    }

    private val orderDetailViewModel: OrderDetailViewModel by viewModels()

    @Inject
    lateinit var passOrderPrintManager: PassOrderPrintManager

    override fun bindingFactory() =
        DataBindingUtil.setContentView<ActivityFeatureOrderDetailBinding>(
            this, R.layout.activity_feature_order_detail
        )

    override fun initView() {
        super.initView()
        binding.container.setContent {
            SyledexTheme {
                // Starts as null until the flow emits, so the click lambdas below may hand a null
                // order to checkPrintable or checkCancellable.
                val order by orderDetailViewModel.order.collectAsState(null)

                OrderDetailScreen(
                    model = order,
                    onClickReceiptPrint = {
                        orderDetailViewModel.checkPrintable(order, PrintRequestType.RECEIPT)
                    },
                    onClickBillPrint = {
                        orderDetailViewModel.checkPrintable(order, PrintRequestType.ORDER)
                    },
                    onClickOrderCancel = {
                        orderDetailViewModel.checkCancellable(order)
                    },
                    onClickBackButton = {
                        log("주문 상세 화면 종료 버튼 클릭!!")
                        finish()
                    }
                )
            }
        }
    }

    override fun observe() {
        super.observe()
        // Collection is tied to Lifecycle.State.STARTED. hideLoading runs before every event, so a
        // Loading event hides and then re-shows the indicator, and any other event clears it.
        orderDetailViewModel.orderDetailUiEvent.launchWithLifecycle(this, Lifecycle.State.STARTED) { event ->
            hideLoading()

            when (event) {
                is OrderDetailUiEvent.Loading -> showLoading()

                // Nothing to do here, because the screen already redraws from the order flow.
                OrderDetailUiEvent.Success.GetOrder -> {}

                is OrderDetailUiEvent.Fail.Cancel -> showSingleTextDialog(event.message, event.tag)

                is OrderDetailUiEvent.Fail.GetOrder -> toast("주문 정보를 가져오는 도중 문제가 발생하였습니다.")

                is OrderDetailUiEvent.NeedConfirmCancel -> confirmOrderCancel(event.order)

                is OrderDetailUiEvent.NeedCancelReason -> showCancelReasonSelectDialog(event.order)

                // The activity stays open, so the caller receives RESULT_OK only once the user
                // leaves this screen.
                OrderDetailUiEvent.Success.CancelOrder -> {
                    setResult(RESULT_OK, intent)
                }

                is OrderDetailUiEvent.RequestPrint -> {
                    // Printing never starts directly from the event; it waits for the user to
                    // confirm this dialog.
                    showSingleTextDialog(
                        message = "${event.printType.typeName} 출력하시겠습니까?",
                        tag = ASK_IF_PRINT,
                        onConfirmClickListener = {
                            requestPrint(event.order, event.printType)
                        },
                        onCancelClickListener = {
                            log("출력 취소!")
                        }
                    )
                }
            }
        }
    }

    private fun requestPrint(order: OrderUiModel, printType: PrintRequestType) {
        lifecycleScope.launch {
            // Any type other than ORDER or RECEIPT counts as success, so nothing prints and no
            // error is shown.
            val result = when (printType) {
                PrintRequestType.ORDER -> passOrderPrintManager.requestOrderBillPrint(order)
                PrintRequestType.RECEIPT -> passOrderPrintManager.requestOrderReceiptPrint(order)
                else -> Result.success(Unit)
            }

            // A failure only raises a toast and a log entry; the print is not retried.
            if (result.isFailure) {
                toast("${printType.typeName} 출력 중에 문제가 발생하였습니다.")
                log("${printType.typeName} 출력하는 중에 문제 발생 -> ${result.exceptionOrNull()}")
            }
        }
    }

    private fun showCancelReasonSelectDialog(order: OrderUiModel) {
        CancelReasonSelectDialog()
            .setOnConfirmButton {
                // With NONE selected, no confirmation dialog opens and the cancellation is
                // dropped.
                if (it != OrderCancelReasonType.NONE) {
                    confirmOrderCancel(order, cancelReason = it)
                }
            }
            .show(supportFragmentManager, SELECT_CANCEL_REASON)
    }

    /**
     * cancelReason stays null on the NeedConfirmCancel path and is set on the reason-dialog path;
     * either way it goes unchanged to cancelOrder.
     */
    private fun confirmOrderCancel(order: OrderUiModel, cancelReason: OrderCancelReasonType? = null) {
        showSingleTextDialog(
            message = "정말로 ${order.cancelType.text} 하시겠습니까?",
            tag = CONFIRM_CANCEL,
            onConfirmClickListener = { orderDetailViewModel.cancelOrder(order.orderId, cancelReason) },
            onCancelClickListener = { }
        )
    }

    /**
     * The cancel listener defaults to null, while the confirm listener defaults to an empty
     * lambda; both go as they are to SingleTextDialog.create.
     */
    private fun showSingleTextDialog(
        message: String,
        tag: String,
        onConfirmClickListener: () -> Unit = {},
        onCancelClickListener: (() -> Unit)? = null
    ) {
        SingleTextDialog.create(
            title = "주문 알림",
            text = message,
            onConfirmClickListener = onConfirmClickListener,
            onCancelClickListener = onCancelClickListener
        ).show(supportFragmentManager, tag)
    }

    /**
     * Tags every message from this screen with LogType.ORDER_DETAIL through the inherited llog.
     */
    private fun log(message: String) {
        llog(LogType.ORDER_DETAIL, message)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Reads the id under the key that getIntent writes, and reloads the order in the existing
        // view model instead of creating a new screen.
        intent?.extras?.getString(ORDER_ID_ARG).let(orderDetailViewModel::getOrder)
    }
}
