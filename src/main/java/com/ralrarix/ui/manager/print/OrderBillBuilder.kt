/*
 * Builds a receipt for one order on a PrinterBuilder by interleaving raw font and alignment codes
 * with text, and returns the same builder for chaining. Each section's code comes from printerFont
 * and is appended just before that section's text. The per-menu option line is assembled into a
 * string and then wrapped by indent.
 */
package com.ralrarix.ui.manager.print

import com.ralrarix.common.ext.format
import com.ralrarix.common.ext.mask
import com.ralrarix.common.ext.timeFormat
import com.ralrarix.common.model.printer.PrintFontType
import com.ralrarix.common.model.printer.PrintSectionType
import com.ralrarix.ui.model.ui.OrderUiModel
import com.ralrarix.ui.model.ui.totalRequest

internal fun PrinterBuilder.orderBillBuilder(
    order: OrderUiModel,
    printerFont: Map<PrintSectionType, PrintFontType>
): PrinterBuilder {
    appendRaw(PrintFontType.LINE_SPACE_DEFAULT)
    appendRaw(PrintFontType.FONT_DEFAULT)
    appendRaw(PrintFontType.DIS_BOLD)

    appendRaw(printerFont[PrintSectionType.TITLE])
    appendRaw(PrintFontType.ALIGN_CENTER)
    append("패스오더 주문번호 ${order.orderNumber}\n(${order.orderTypeText})\n\n")

    appendRaw(printerFont[PrintSectionType.CUSTOM_INFO])
    appendRaw(PrintFontType.ALIGN_LEFT)
    append("주문일시 : ${order.createdAt?.format("yyyy-MM-dd a hh:mm:ss")}\n" +
            "고객명 : ${order.userNickname}\n" +
            "전화번호 : ${order.userPhoneNumber.mask(3, 7)}\n")
    appendRaw(PrintFontType.FONT_DEFAULT)

    append("------------------------------------------\n")
    order.menus?.forEach { menu ->
        appendRaw(printerFont[PrintSectionType.MENU_NAME])
        append("${menu.menuName} ${menu.menuCount}\n")

        // Builds one option line. For example, cup "Ice" with count 2 and options A and B gives
        // "Ice(2) / A / B\n". A count of 1 omits the "(n)" part.
        val options = StringBuilder().apply {
            if (menu.cup != null) {
                val cupName = menu.cup!!.name
                val cupCount = menu.cup!!.count
                append(cupName + if (cupCount > 1) "($cupCount)" else "")
                append(" ")
                menu.options?.let { if (it.isNotEmpty()) append("/ ") }
            }
            // The last option ends the string with a newline and every earlier one is followed by
            // " / ".
            menu.options?.forEachIndexed { index, it ->
                append(it.optionName + if (index == menu.options!!.lastIndex) "\n" else " / ")
            }
        }

        // The builder is empty only when the menu has neither a cup nor options, so no option line
        // is printed.
        if (options.isNotEmpty()) {
            appendRaw(printerFont[PrintSectionType.OPTION_NAME])
            indent("└ $options", 3)
        }
        appendRaw(PrintFontType.FONT_DEFAULT)
    }
    append("------------------------------------------\n")

    // Requests and expected arrival time are optional sections and are skipped when blank or null.
    if (order.totalRequest.isNotBlank()) {
        appendRaw(printerFont[PrintSectionType.REQUEST])
        append("<요청사항>\n${order.totalRequest}\n\n")
    }
    if (order.receiveTime != null) {
        appendRaw(printerFont[PrintSectionType.EXPECTED_ARRIVAL_TIME])
        append("<예상도착시간>\n${order.receiveTime?.timeFormat()}\n\n")
    }

    appendRaw(printerFont[PrintSectionType.ORDER_NUMBER])
    append("<주문번호>\n${order.orderNumber}\n\n")

    appendRaw(printerFont[PrintSectionType.GREETING])
    append("${order.userNickname} 패써님!\n오늘도 패스해주셔서 감사합니다. :)")

    appendRaw(PrintFontType.LINE_SPACE_DEFAULT)
    appendRaw(PrintFontType.SPACE)
    appendRaw(PrintFontType.SPACE)
    appendRaw(PrintFontType.LINE_SPACE_DEFAULT)

    return this
}

// 옵션 정렬, 영어 42글자, 한글 21글자
private fun PrinterBuilder.indent(text: String, margin: Int) {
    val stringBuilder = StringBuilder()
    var length = 0

    // Hangul syllables and '└' count as two columns and every other character counts as one.
    text.forEach {
        if ((it in '가'..'힣') || (it == '└')) {
            length += 2
        } else {
            length++
        }
        // If the character overflows column 42, it moves to a new line after margin spaces. The
        // count is reset to margin plus 2, for example 3 + 2 = 5.
        if (length > 42) {
            stringBuilder.append("\n")
            stringBuilder.append(" ".repeat(margin))
            stringBuilder.append(it)
            length = margin + 2
        }
        else if (length == 42) {
            stringBuilder.append(it).append(" ".repeat(margin))
            length = margin
        }
        else {
            stringBuilder.append(it)
        }
    }

    append("${stringBuilder}\n")
}
