/*
 * Hosts a Compose screen that lists disposable menu counts for a chosen date range and can print
 * them as a receipt. initView collects the view model's searchDate and disposableMenus flows as
 * state and passes them to DisposableScreen. Date changes from the screen or from the range picker
 * dialog go back to the view model. observe turns the view model's UI events into loading and
 * toast feedback. Printing builds a receipt from the menus and period currently shown and hands it
 * to the injected print manager inside a coroutine.
 */
package com.ralrarix.order.disposable

import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.ralrarix.common.exception.NoneConnectedPrintException
import com.ralrarix.common.ext.toast
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.order.disposable.model.DisposableUiModel
import com.ralrarix.order.disposable.ui.DisposableScreen
import com.ralrarix.ui.databinding.ComposeContainerBinding
import com.ralrarix.ui.dialog.date.DateRangePickerDialog
import com.ralrarix.ui.ext.launchWithLifecycle
import com.ralrarix.ui.manager.PassOrderPrintManager
import com.ralrarix.ui.model.DisposableReceipt
import com.ralrarix.ui.model.DisposableReceiptItem
import com.ralrarix.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class DisposableActivity : Hilt_DisposableActivity<ComposeContainerBinding>() {
    @Inject
    lateinit var printManager: PassOrderPrintManager

    private val viewModel: DisposableViewModel by viewModels()

    override fun bindingFactory() = ComposeContainerBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        binding.container.setContent {
            SyledexTheme {
                val searchDate by viewModel.searchDate.collectAsState()
                val disposableMenus by viewModel.disposableMenus.collectAsState()

                DisposableScreen(
                    searchDate = searchDate,
                    disposableMenus = disposableMenus,
                    onClickSelectDate = ::showDateRangePickerDialog,
                    onChangeSearchDate = { viewModel.changeSearchDate(it) },
                    onClickPrintDisposable = { requestPrintDisposable(disposableMenus, searchDate) },
                    onBackPressed = { onBackPressedHandler() }
                )
            }
        }
    }

    override fun observe() {
        super.observe()

        // The loading indicator is hidden before every event, so only a Loading event leaves it
        // visible, and Success or Fail end with it hidden.
        viewModel.uiEvent.launchWithLifecycle(this) { event ->
            hideLoading()

            when (event) {
                DisposableUiEvent.Fail -> toast("서버 통신 실패")
                DisposableUiEvent.Loading -> showLoading()
                DisposableUiEvent.Success -> Unit
            }
        }
    }

    private fun showDateRangePickerDialog() {
        DateRangePickerDialog()
            .setOnConfirmButton { startDate, endDate ->
                viewModel.changeSearchDate(startDate, endDate)
            }
            .show(supportFragmentManager, "date_range_picker")
    }

    private fun requestPrintDisposable(
        disposables: List<DisposableUiModel>,
        searchedDate: SearchDateUiModel
    ) {
        // Runs in lifecycleScope, so the print request is cancelled if the activity is destroyed,
        // and any thrown exception is caught below rather than crashing.
        lifecycleScope.launch {
            try {
                // The period text comes from the search date's toString, so the receipt shows
                // whatever format SearchDateUiModel produces.
                val receiptData = DisposableReceipt(
                    disposables = disposables.map { DisposableReceiptItem(it.menuName, it.count) },
                    period = searchedDate.toString()
                )
                printManager.requestDisposableReceiptPrint(receiptData)
            } catch (e: Exception) {
                // Only a missing printer connection shows a toast to the user; every other
                // exception is just logged.
                if (e is NoneConnectedPrintException) {
                    toast("일회용컵 영수증을 출력할 수 없습니다.")
                }
                e.printStackTrace()
            }
        }
    }
}
