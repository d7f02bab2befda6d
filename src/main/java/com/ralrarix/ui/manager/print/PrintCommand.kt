/*
 * Common parent of the command kinds that PrinterBuilder queues, each tagged with a type.
 */
package com.ralrarix.ui.manager.print

internal sealed class PrintCommand(
    val commandType: PrintCommandType
)
