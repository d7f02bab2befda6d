/*
 * Names the sections of a printed order slip, and each section has a Korean display name.
 */
package com.ralrarix.common.model.printer

enum class PrintSectionType(val sectionName: String) {
    TITLE("상단 주문번호 & 픽업 방법"),
    CUSTOM_INFO("고객 정보"),
    MENU_NAME("메뉴명"),
    OPTION_NAME("옵션명"),
    REQUEST("요청사항"),
    EXPECTED_ARRIVAL_TIME("예상도착 시간"),
    ORDER_NUMBER("주문번호"),
    GREETING("감사인사");

    companion object {
        /**
         * Built once from values(), so every section, including any added later, starts with
         * FONT_DEFAULT.
         */
        val DEFAULT_PRINTER_FONT = PrintSectionType.values().associateWith { PrintFontType.FONT_DEFAULT }
    }
}
