/*
 * Writes a disposable-cup sales receipt into the builder. It prints a heading with the query
 * period, then a column header, then one spread line per menu item, then resets the formatting and
 * feeds paper. It returns the same builder so calls can be chained.
 */
package com.ralrarix.ui.manager.print

import com.ralrarix.common.model.printer.PrintFontType
import com.ralrarix.common.model.printer.PrintSectionType
import com.ralrarix.ui.ext.appendSpread
import com.ralrarix.ui.model.DisposableReceipt

fun PrinterBuilder.disposableReceiptBuilder(
    disposableReceipt: DisposableReceipt,
    printerFont: Map<PrintSectionType, PrintFontType>,
): PrinterBuilder {
    // If the map has no CUSTOM_INFO entry, this passes null.
    appendRaw(printerFont[PrintSectionType.CUSTOM_INFO])
    appendRaw(PrintFontType.ALIGN_LEFT)
    append("일회용컵 판매잔수\n* 일회용컵 옵션을 선택하여 주문한 메뉴별 판매잔수입니다.\n[조회기간] : ${disposableReceipt.period}\n")
    appendRaw(PrintFontType.FONT_DEFAULT)
    append("------------------------------------------\n메뉴명\t\t\t    판매잔수\n------------------------------------------\n")

    // If disposables is null or empty, the receipt shows only the headers and the dividers.
    disposableReceipt.disposables?.forEach { item ->
        appendSpread(item.menuName, item.count)
    }

    appendRaw(PrintFontType.FONT_DEFAULT)
    appendRaw(PrintFontType.LINE_SPACE_DEFAULT)

    // space 3번
    appendRaw(PrintFontType.SPACE)
    appendRaw(PrintFontType.SPACE)
    appendRaw(PrintFontType.SPACE)

    // Line spacing is reset again after the feeds, so the next job starts from the default.
    appendRaw(PrintFontType.LINE_SPACE_DEFAULT)
    return this
}
