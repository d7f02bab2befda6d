/*
 * Print command holding a text message, tagged as TEXT.
 */
package com.ralrarix.ui.manager.print

internal data class PrintTextCommand(
    val message: String
) : PrintCommand(PrintCommandType.TEXT)
