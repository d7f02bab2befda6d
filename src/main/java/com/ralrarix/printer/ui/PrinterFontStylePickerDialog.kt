/*
 * Shows a dialog for picking the font style of one print section: the body builds one clickable
 * row per selectable font type, and the chosen type is kept in currentSelectedFont. Clicking a row
 * calls selectPrintFont, which stores the choice and restyles every row so that only the matching
 * one looks highlighted. The confirm button passes the chosen font to the caller and closes the
 * dialog.
 */
package com.ralrarix.printer.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.ralrarix.common.model.printer.PrintFontType
import com.ralrarix.common.model.printer.PrintSectionType
import com.ralrarix.printer.databinding.DialogPrinterFontPickerBinding
import com.ralrarix.printer.databinding.ListItemPrinterFontPickerBinding
import com.ralrarix.ui.base.BasicDialog
import com.ralrarix.ui.ext.getColor

/**
 * 프린트 출력시 폰트 스타일 선택
 *
 * @property section 폰트스타일 선택할 타입
 * @property currentSelectedFont 현재 선택되어 있는 폰트 스타일
 */
class PrinterFontStylePickerDialog(
    private val section: PrintSectionType? = null,
    private var currentSelectedFont: PrintFontType? = null
) : BasicDialog() {

    private var bodyBinding : DialogPrinterFontPickerBinding? = null
    /**
     * Pairs each font type with its row so that selectPrintFont can compare types and restyle
     * rows; this stays null until getBodyContainer runs.
     */
    private var fontSelectorBinding : List<Pair<PrintFontType, ListItemPrinterFontPickerBinding>>? = null

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        bodyBinding = DialogPrinterFontPickerBinding.inflate(layoutInflater, container, false)
        bodyBinding?.apply {
            fontSelectorBinding = PrintFontType.selectablePrintFontStyle.map { printFontType ->
                val itemContainerBinding = ListItemPrinterFontPickerBinding.inflate(layoutInflater, root, false)
                itemContainerBinding.txtFontPicker.text = printFontType.fontName

                // When a font type has a scale, its (x, y) pair stretches the label so the row
                // previews that font's width and height.
                printFontType.fontScale?.let {
                    val (scaleX, scaleY) = it
                    itemContainerBinding.txtFontPicker.scaleX = scaleX
                    itemContainerBinding.txtFontPicker.scaleY = scaleY
                }

                itemContainerBinding.root.setOnClickListener {
                    selectPrintFont(printFontType)
                }
                root.addView(itemContainerBinding.root)
                Pair(printFontType, itemContainerBinding)
            }
        }

        // This runs only after all rows exist, so the preselected font is highlighted when the
        // dialog opens.
        currentSelectedFont?.let { selectPrintFont(it) }
        return bodyBinding!!
    }

    private fun selectPrintFont(selectedFont : PrintFontType) {
        currentSelectedFont = selectedFont
        fontSelectorBinding?.let { bindingPair ->
            bindingPair.forEach { fonts ->
                fonts.apply {
                    // A row counts as selected only when its type equals selectedFont; it gets a
                    // navy fill and white text, and every other row gets a white fill and black
                    // text.
                    val isSelected = (first == selectedFont)
                    second.root.setBackground(isSelected)
                    second.txtFontPicker.setTextColor(getColor(if (isSelected) com.ralrarix.designsystem.R.color.White else com.ralrarix.designsystem.R.color.Black))
                }
            }
        }
    }

    private fun View.setBackground(selected : Boolean) {
        (background as? GradientDrawable)?.let {
            it.setStroke(1, ContextCompat.getColor(context, com.ralrarix.designsystem.R.color.Grey500))
            it.setColor(ContextCompat.getColor(context, if (selected) com.ralrarix.designsystem.R.color.Navy500 else com.ralrarix.designsystem.R.color.White))
        }
    }

    fun setConfirmButton(onClick : (selectedFont : PrintFontType?) -> Unit) : PrinterFontStylePickerDialog {
        super.setPositiveButton("확인") {
            // The callback runs only when a section was given, but the dialog closes either way;
            // the font passed may be null.
            section?.let {
                onClick(currentSelectedFont)
            }
            dismiss()
        }
        return this
    }
}
