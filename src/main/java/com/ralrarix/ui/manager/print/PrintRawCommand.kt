/*
 * Print command holding raw printer bytes, tagged as RAW.
 */
package com.ralrarix.ui.manager.print

internal data class PrintRawCommand(
    val raw: ByteArray
) : PrintCommand(PrintCommandType.RAW)
