/*
 * Each entry pairs the bytes of one printer command with optional display data: only the four font
 * sizes set fontName and fontScale, so reading them on any other entry gives an empty name and a
 * null scale. Since the setting stores the entry name, renaming an entry leaves saved values
 * without a match.
 */
package com.ralrarix.common.model.printer

/**
 * ESC/POS commands sent to the receipt printer. The font sizes carry a display name and the
 * on-screen scale (x, y) that previews the printed size; the other entries are raw commands only.
 * Stored by name (Gson) in the printer font setting.
 */
enum class PrintFontType(
    val fontBytes: ByteArray,
    val fontName: String = "",
    val fontScale: Pair<Float, Float>? = null
) {
    LINE_SPACE_DEFAULT(byteArrayOf(0x1B, 0x32)), // ESC 2: 기본 줄 간격
    FONT_DEFAULT(byteArrayOf(0x1D, 0x21, 0x00), "기본", Pair(1f, 1f)), // GS ! 0
    FONT_ENLARGE(byteArrayOf(0x1D, 0x21, 0x11), "가로세로 확대", Pair(2f, 2f)), // GS ! 0x11
    FONT_WIDTH_ENLARGE(byteArrayOf(0x1D, 0x21, 0x10), "가로 확대", Pair(2f, 1f)), // GS ! 0x10
    FONT_HEIGHT_ENLARGE(byteArrayOf(0x1D, 0x21, 0x01), "세로 확대", Pair(1f, 2f)), // GS ! 0x01
    BOLD(byteArrayOf(0x1B, 0x45, 0x01)), // ESC E 1
    DIS_BOLD(byteArrayOf(0x1B, 0x45, 0x00)), // ESC E 0
    ALIGN_CENTER(byteArrayOf(0x1B, 0x61, 0x01)), // ESC a 1
    ALIGN_LEFT(byteArrayOf(0x1B, 0x61, 0x00)), // ESC a 0
    SPACE(byteArrayOf(0x0A)), // LF
    CUT(byteArrayOf(0x1D, 0x56, 0x42, 0x00)), // GS V B 0: 용지 이송 후 부분 절단
    PAGE_START(byteArrayOf(0x1B, 0x4C)), // ESC L: 페이지 모드 시작
    PAGE_END(byteArrayOf(0x0C)); // FF: 페이지 인쇄 후 표준 모드 복귀

    /**
     * Every entry in selectablePrintFontStyle has a non-null fontScale and a non-empty fontName,
     * so a picker built from it can use both without null checks.
     */
    companion object {
        /**
         * The font sizes a user may pick for a receipt section.
         */
        val selectablePrintFontStyle = listOf(FONT_DEFAULT, FONT_HEIGHT_ENLARGE, FONT_WIDTH_ENLARGE, FONT_ENLARGE)
    }
}
