/*
 * Formats strings with the fixed Korean locale instead of the device default.
 */
package com.ralrarix.common.util

import java.util.Locale

object StringUtil {

    fun format(format: String, vararg args: Any): String {
        return String.format(Locale.KOREA, format, *args)
    }
}
