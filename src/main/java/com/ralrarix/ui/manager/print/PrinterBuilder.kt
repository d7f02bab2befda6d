/*
 * Queues print commands in call order. messages is a read-only view of the same list, so it also
 * shows commands appended later.
 */
package com.ralrarix.ui.manager.print

import com.ralrarix.common.model.printer.PrintFontType

class PrinterBuilder {
    private val _messages = mutableListOf<PrintCommand>()
    internal val messages: List<PrintCommand> = _messages
    fun append(message: String) {
        _messages.add(PrintTextCommand(message))
    }

    fun appendRaw(fontType: PrintFontType?) {
        // A null font type is skipped, so no command is added.
        fontType ?: return
        _messages.add(PrintRawCommand(fontType.fontBytes))
    }

    fun appendRaw(vararg raw: Byte) {
        _messages.add(PrintRawCommand(raw))
    }
}
