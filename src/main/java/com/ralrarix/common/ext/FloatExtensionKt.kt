package com.ralrarix.common.ext

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 소수점 아래 n 번째까지 표시해 줍니다.
 * @param decimal n 번째 자리 까지 표시. 2 면 0.xx 형태
 * @param roundingMode 올림 처리 방식
 */
fun Float.roundToDecimal(
    decimal: Int = 2,
    roundingMode: RoundingMode = RoundingMode.CEILING
): String {
    // The # pattern drops trailing zeros: 1.5 gives "1.5", and CEILING turns 1.231 into "1.24".
    val nString = "#.${"#".repeat(decimal)}"
    return DecimalFormat(nString).apply {
        this.roundingMode = roundingMode
    }.format(this@roundToDecimal)
}
fun Float?.toMoneyFormat() = this?.let { String.format("%,.0f", this) } ?: ""

/**
 * Values above 1 are read as won amounts. 1 and below are read as fractions, so 1f shows "100%".
 */
fun Float.toPriceOrPercentText() = if (this > 1f) {
    "${toInt().toMoneyFormat()}원"
} else {
    "${(this * 100).toInt().toMoneyFormat()}%"
}
