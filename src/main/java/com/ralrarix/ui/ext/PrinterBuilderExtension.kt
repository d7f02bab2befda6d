/*
 * Renders PrinterBuilder content for receipts: buildToString flattens queued commands into one
 * String, appendSpread lays a name, price and count out on a 21-column line, and appendQR wraps a
 * link in a QR command sequence. Widths are counted in columns, where Hangul syllables and '└'
 * take one column and other characters half a column, and padding is written as one space per half
 * column.
 */
package com.ralrarix.ui.ext

import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.ui.manager.print.PrintRawCommand
import com.ralrarix.ui.manager.print.PrintTextCommand
import com.ralrarix.ui.manager.print.PrinterBuilder

/**
 * Concatenates every message in order, turning raw bytes into text with the platform default
 * charset; any exception is printed and gives empty output.
 */
fun PrinterBuilder.buildToString(): String {
    return try {
        buildString {
            messages.forEach { printMessage ->
                when (printMessage) {
                    is PrintRawCommand -> {
                        append(String(printMessage.raw))
                    }
                    is PrintTextCommand -> {
                        append(printMessage.message)
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
/**
 * Formats the price with toMoneyFormat and delegates to the String overload.
 */
fun PrinterBuilder.appendSpread(name: String, price: Int, count: Int = 0) = appendSpread(name, price.toMoneyFormat(), count)
fun PrinterBuilder.appendSpread(name: String, price: Float, count: Int = 0) = appendSpread(name, price.toMoneyFormat(), count)

fun PrinterBuilder.appendSpread(name: String, priceText: String, count: Int = 0) {
    val countText = count.toString()

    // Each text gets 3 minus half its length in padding when shorter than 6 characters, else 1
    // column; count "2" gets 2.5, and a 6-character price gets 1.
    val countSpace = (countText.length / 2f).takeIf { it < 3f }?.let { 3f - it } ?: 1f
    val priceSpace = (priceText.length / 2f).takeIf { it < 3f }?.let { 3f - it } ?: 1f

    // Name width is what is left of 21 columns; for count "2" (0.5 + 2.5) and price "1,000" (2.5 +
    // 0.5) the name gets 15 columns.
    val nameWidth = 21f - priceSpace - priceText.length / 2f - countSpace - countText.length / 2f

    var curWidth = 0f
    // Stays -1 when not even the first character fits, which puts the whole name on the overflow
    // line.
    var lastNameIndex = -1

    for (nameIndex in name.indices) {
        val nameChar = name[nameIndex]

        // Hangul syllables and '└' take a full column; other characters take half
        val curCharWidth = if(nameChar.code in 44032..55203 || nameChar == '└') 1f else 0.5f
        // The loop stops at the first character that does not fit, so the fitted part is always a
        // prefix of name.
        if (curWidth + curCharWidth <= nameWidth) {
            curWidth += curCharWidth
            lastNameIndex = nameIndex
        } else {
            break
        }
    }

    val spreadText = buildString {
        append(name.substring(0, lastNameIndex+1))
        // Fills the unused name columns, e.g. 15 columns with 12 used gives 6 spaces.
        append(" ".repeat(((nameWidth - curWidth) * 2).toInt()))
        append(" ".repeat((priceSpace * 2).toInt()))
        append(priceText)
        append(" ".repeat((countSpace * 2).toInt()))
        // A zero count prints one space, the same width as the "0" used in the layout.
        append(if(count != 0) countText else " ")

        append("\n")
        // Characters that did not fit go uncut onto their own following line.
        if(lastNameIndex+1 < name.length) try {
            append(name.substring(lastNameIndex + 1))
            append("\n")
        } catch (e: Exception) { e.printStackTrace() }
    }
    append(spreadText)
}

/**
 * Appends nothing unless the link gives a length in range; the length sent is link.length + 3,
 * split into low and high bytes.
 */
fun PrinterBuilder.appendQR(link: String, size: Byte = 3) {
    val paddedLength = link.length + 3

    // 패딩된 길이를 계산하여 저위와 고위 바이트로 변환합니다.
    val pL = paddedLength % 256
    val pH = paddedLength / 256

    // Recombining the two bytes always gives paddedLength again, e.g. a 300-character link gives
    // 303 = 1 * 256 + 47.
    val code = pH * 256 + pL

    // An empty link gives 3 and is rejected, as is any link longer than 7089 characters.
    if (code > 7092) return
    else if(code < 4) return

    // append QR code raw commands
    appendRaw(0x1D, 0x28, 0x6B, 0x04, 0x00, 0x31.toByte(), 0x41.toByte(), 0x32, 0x00)
    appendRaw(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, size)
    appendRaw(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, 0x30)
    // Only this command's length bytes depend on the link, and the link text follows it directly.
    appendRaw(0x1D, 0x28, 0x6B, pL.toByte(), pH.toByte(), 0x31, 0x50, 0x30)
    append(String(link.toByteArray(Charsets.UTF_8), Charsets.UTF_8))
    appendRaw(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30)
}
