/*
 * Shows and edits the printer font setting of each print section, plus the status of the receipt
 * coupon print button. initView inflates one row per PrintSectionType into layoutScroll and keeps
 * it in printerFontBindings, then appends one more row for the coupon button that starts hidden.
 * observe collects the view model's flows: the font settings map updates each row's label and
 * scale, the event host status shows or hides the coupon row, and UI events become toasts. Tapping
 * a row opens a dialog seeded from the view model's current value, and confirming sends the choice
 * back to the view model, whose flows then refresh the rows.
 */
package com.ralrarix.printer.modify.font

import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.model.event.EventHostStatusType
import com.ralrarix.common.model.printer.PrintFontType
import com.ralrarix.common.model.printer.PrintSectionType
import com.ralrarix.printer.R
import com.ralrarix.printer.databinding.ActivityModifyPrinterFontBinding
import com.ralrarix.printer.databinding.ListItemModifyPrinterFontBinding
import com.ralrarix.printer.ui.PrinterFontStylePickerDialog
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.dialog.SelectableDialog
import com.ralrarix.ui.ext.launchWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.EnumMap
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseActivity::class)
class ModifyPrinterFontActivity : Hilt_ModifyPrinterFontActivity<ActivityModifyPrinterFontBinding>() {

    companion object {
        private const val COUPON_PRINT_BUTTON_VISIBILITY_DIALOG = "couponPrintButtonVisibility"
    }

    private val modifyPrinterFontViewModel by viewModels<ModifyPrinterFontViewModel>()

    /**
     * Filled once per section in initView. The settings observer looks rows up here, so a section
     * with no row is skipped without error.
     */
    private val printerFontBindings: MutableMap<PrintSectionType, ListItemModifyPrinterFontBinding> =
        EnumMap(PrintSectionType::class.java)

    /**
     * Stays null until addReceiptCouponPrintButtonControlItem runs. The status observer uses a
     * null-safe call, so a status that arrives earlier is dropped.
     */
    private var receiptCouponPrintButtonControlItem: ListItemModifyPrinterFontBinding? = null

    override fun bindingFactory(): ActivityModifyPrinterFontBinding =
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_modify_printer_font
        )

    override fun initView() {
        super.initView()

        llog(LogType.SCREEN_CHANGE, "****************프린터 글자 크기 설정 메인****************")

        val layoutScroll = binding.layoutScroll
        // Builds one row per enum value, in declaration order. Each row's click opens the picker
        // for that row's section.
        PrintSectionType.values().forEach { section ->
            val sectionBinding =
                ListItemModifyPrinterFontBinding.inflate(layoutInflater, layoutScroll, false)
            sectionBinding.txtPrintSection.text = section.sectionName
            sectionBinding.root.setOnClickListener {
                showPrinterFontPickerDialog(section)
            }
            layoutScroll.addView(sectionBinding.root)
            printerFontBindings[section] = sectionBinding
        }

        // Drop a font picker left over from a previous instance of this screen
        supportFragmentManager.beginTransaction().apply {
            supportFragmentManager.findFragmentByTag("PrinterFontPicker")?.let {
                remove(it)
            }
        }.commit()

        // Added after the section rows, so it sits last in layoutScroll.
        addReceiptCouponPrintButtonControlItem()
    }

    private fun addReceiptCouponPrintButtonControlItem() {
        receiptCouponPrintButtonControlItem =
            ListItemModifyPrinterFontBinding.inflate(
                layoutInflater,
                binding.layoutScroll,
                false
            ).apply {
                txtPrintSection.text = "주문서 쿠폰 직접 발행"
                root.setOnClickListener {
                    showReceiptCouponPrintButtonVisibilityDialog()
                }
                // Starts hidden. Only the currentEventHostStatus observer makes it visible, and
                // only when the status's isModifier is true.
                root.visibility = View.GONE
                binding.layoutScroll.addView(root)
            }
    }

    override fun bindView() {
        super.bindView()

        binding.btnClose.setOnClickListener {
            llog(LogType.BUTTON, "백 버튼 클릭")
            finish()
        }
    }

    override fun observe() {
        super.observe()

        // Also sets the row's label to the status text, whether the row is shown or hidden.
        modifyPrinterFontViewModel.currentEventHostStatus.launchWithLifecycle(this) { currentEventHostStatusType ->
            receiptCouponPrintButtonControlItem?.run {
                root.visibility =
                    if (currentEventHostStatusType.isModifier) View.VISIBLE
                    else View.GONE
                txtPrintFont.text = currentEventHostStatusType.text
            }
        }

        modifyPrinterFontViewModel.printerFontSettings.flowWithLifecycle(lifecycle)
            .onEach { settingMap ->
                settingMap.forEach { (section, font) ->
                    printerFontBindings[section]?.txtPrintFont?.run {
                        text = font.fontName
                        // A null fontScale leaves the view at whatever scale it last had. A pair
                        // such as (1.5, 1.5) stretches the label in both directions.
                        font.fontScale?.let { (x, y) ->
                            scaleX = x
                            scaleY = y
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)

        modifyPrinterFontViewModel.modifyPrinterFontUiEvent.flowWithLifecycle(lifecycle).onEach {
            llog(LogType.API, it.toString())
            // A failure to load the settings shows a toast and closes the screen. Failures to save
            // a font or the button status only show a toast and leave the screen open.
            when (it) {
                is ModifyPrinterFontUiEvent.FailGetPrinterFont -> {
                    toast("프린터 글자 크기 정보를 가져오는 도중 문제가 발생하였습니다.")
                    finish()
                }
                is ModifyPrinterFontUiEvent.FailPutPrinterFont -> {
                    toast("프린터 글자 크기를 변경하는 도중 문제가 발생하였습니다.")
                }
                is ModifyPrinterFontUiEvent.FailPutEventHostStatus -> {
                    toast("주문서 쿠폰 직접 발행 버튼 상태를 변경하는 도중 문제가 발생하였습니다.")
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun showPrinterFontPickerDialog(section: PrintSectionType) {
        // Opens no dialog when the current settings have no entry for this section, for example
        // before they have loaded.
        val currentFontType =
            modifyPrinterFontViewModel.printerFontSettings.value[section] ?: return
        PrinterFontStylePickerDialog(section, currentFontType)
            .setConfirmButton { fontType ->
                llog(LogType.BUTTON, "${section.sectionName}의 글자 크기 변경: $fontType")
                // A null selection makes no view model call, so the setting stays as it was.
                fontType?.let {
                    modifyPrinterFontViewModel.setSetting(section, fontType)
                }
            }
            .setTitle("${section.sectionName} 글자 크기")
            .show(supportFragmentManager, "PrinterFontPicker")
    }

    private fun showReceiptCouponPrintButtonVisibilityDialog() {
        // Offers only CHIEF_CHANGEABLE_STATUS, with the current status preselected. The confirmed
        // choice goes to the view model, and the row label updates through the status observer.
        SelectableDialog(
            title = "주문서 쿠폰 직접 발행",
            currentItem = modifyPrinterFontViewModel.currentEventHostStatus.value,
            selectableItems = EventHostStatusType.CHIEF_CHANGEABLE_STATUS
        ).run {
            setOnClickConfirmButton { eventHostStatus ->
                modifyPrinterFontViewModel.changeReceiptCouponPrintButtonVisibility(
                    eventHostStatus
                )
            }
            show(supportFragmentManager, COUPON_PRINT_BUTTON_VISIBILITY_DIALOG)
        }
    }
}
