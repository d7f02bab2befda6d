/*
 * Defines a private file-level list of four font types: default, height-enlarged, width-enlarged
 * and enlarged.
 */
@file:JvmName("PrinterFontStylePickerDialogKt")

package com.ralrarix.printer.ui

import com.ralrarix.common.model.printer.PrintFontType

private val selectablePrintFontStyle = listOf(
    PrintFontType.FONT_DEFAULT,
    PrintFontType.FONT_HEIGHT_ENLARGE,
    PrintFontType.FONT_WIDTH_ENLARGE,
    PrintFontType.FONT_ENLARGE,
)
