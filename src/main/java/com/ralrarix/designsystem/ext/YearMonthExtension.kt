/*
 * Formats a YearMonth as its year and padded month, each with a Korean suffix.
 */
package com.ralrarix.designsystem.ext

import com.ralrarix.common.ext.padStartWithZeros

import java.time.YearMonth

fun YearMonth.fullFormat(): String{
    return "${this.year}년 ${this.month.value.padStartWithZeros()}월"
}
