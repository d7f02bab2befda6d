/*
 * Prints an event coupon onto a receipt through a PrinterBuilder, in one of four layouts chosen by
 * the ticket's print type. The public entry dispatches to a layout function, then adds a common
 * trailing feed and returns the same builder so calls can be chained. Each layout writes text with
 * append and switches print modes with appendRaw; those modes stay in effect until replaced, so
 * each layout resets size and weight after every emphasized span. The layouts share getDateText
 * for the issue and expiry stamps and appendEventQR for the ticket link.
 */
package com.ralrarix.ui.manager.print

import com.ralrarix.common.ext.getDayOfWeekText
import com.ralrarix.common.ext.padStartWithZeros
import com.ralrarix.common.model.event.EventCouponPrintType
import com.ralrarix.common.model.printer.PrintFontType
import com.ralrarix.ui.ext.appendQR
import com.ralrarix.ui.model.ui.EventTicketUiModel

import java.time.LocalDateTime

/**
 * Runs exactly one layout for the ticket's print type. Afterwards it writes the same feed for
 * every layout, a default line-space command around two SPACE commands, and returns this so later
 * builder calls continue on the same receipt.
 */
fun PrinterBuilder.orderBillCouponBuilder(eventTicket: EventTicketUiModel): PrinterBuilder {
    when (eventTicket.eventCouponPrintType) {
        EventCouponPrintType.Code -> appendCodeCoupon(eventTicket = eventTicket)
        EventCouponPrintType.Hybrid -> appendHybridCoupon(eventTicket = eventTicket)
        EventCouponPrintType.QR.Horizontal -> appendHorizontalQRCoupon(eventTicket = eventTicket)
        EventCouponPrintType.QR.Vertical -> appendVerticalQRCoupon(eventTicket = eventTicket)
    }

    appendRaw(fontType = PrintFontType.LINE_SPACE_DEFAULT)
    appendRaw(fontType = PrintFontType.SPACE)
    appendRaw(fontType = PrintFontType.SPACE)
    appendRaw(fontType = PrintFontType.LINE_SPACE_DEFAULT)
    return this
}

/**
 * Builds the stamp from the year modulo 100, so a year ending in 42 prints as 42. Month, day, hour
 * and minute go through padStartWithZeros, and the weekday text sits in parentheses between the
 * date and the time.
 */
private fun getDateText(time: LocalDateTime): String {
    val year = time.year % 100
    val month = time.monthValue.padStartWithZeros()
    val day = time.dayOfMonth.padStartWithZeros()
    val hour = time.hour.padStartWithZeros()
    val minute = time.minute.padStartWithZeros()
    return "$year/$month/$day(${time.getDayOfWeekText()}) $hour:$minute"
}

/**
 * Text-only layout with no QR. The customer joins by sending the auth code to the printed number,
 * and the store name, round and raffle number identify the ticket.
 */
private fun PrinterBuilder.appendCodeCoupon(eventTicket: EventTicketUiModel) {
    appendRaw(fontType = PrintFontType.DIS_BOLD)
    appendRaw(fontType = PrintFontType.ALIGN_CENTER)
    append("지금 결제한 손님에게 제공해야 하는 쿠폰이예요. 혜택을 잃어버리지 않게 쿠폰을 건네주세요.\n\n")
    appendRaw(fontType = PrintFontType.FONT_DEFAULT)
    append("[${eventTicket.storeName}]\n")
    appendRaw(fontType = PrintFontType.BOLD)
    appendRaw(fontType = PrintFontType.FONT_ENLARGE)
    append("꽝없는 커피쿠폰\n매일 당첨금 100만원\n행운을 잡아라!\n")
    appendRaw(fontType = PrintFontType.FONT_DEFAULT)
    appendRaw(fontType = PrintFontType.BOLD)
    append("★패스또 제 ${eventTicket.round}회★\n")
    appendRaw(fontType = PrintFontType.DIS_BOLD)

    val currentTime = LocalDateTime.now()
    // Expiry is the same calendar day at 23:59. Seconds are left unchanged, but getDateText prints
    // only hours and minutes, so a coupon issued at 14:30 shows a validity of 23:59 on that date.
    val endTimeNode = currentTime.withHour(23).withMinute(59)
    val currentTimeText = getDateText(currentTime)
    val endTimeText = getDateText(endTimeNode)
    // The text ends after the label without a newline, so the raffle number that follows prints on
    // the same line in the wider font.
    append("발행일자 : $currentTimeText\n유효기간 : $endTimeText\n------------------------------------------\nA 자동 ")
    appendRaw(fontType = PrintFontType.FONT_WIDTH_ENLARGE)
    append("${eventTicket.raffleNumber}\n")
    appendRaw(fontType = PrintFontType.FONT_DEFAULT)
    appendRaw(fontType = PrintFontType.DIS_BOLD)
    append("------------------------------------------\n")

    // The phone number and the auth code are enlarged and bolded inline. Each one is followed by
    // FONT_DEFAULT and DIS_BOLD so the surrounding sentence returns to normal weight and size.
    append("\"문자(")
    appendRaw(fontType = PrintFontType.FONT_HEIGHT_ENLARGE)
    appendRaw(fontType = PrintFontType.BOLD)
    append(eventTicket.phoneNumber)
    appendRaw(fontType = PrintFontType.FONT_DEFAULT)
    appendRaw(fontType = PrintFontType.DIS_BOLD)
    append(")로 [")
    appendRaw(fontType = PrintFontType.FONT_ENLARGE)
    appendRaw(fontType = PrintFontType.BOLD)
    append(eventTicket.authCode)
    appendRaw(fontType = PrintFontType.FONT_DEFAULT)
    appendRaw(fontType = PrintFontType.DIS_BOLD)

    append("] 보낸 후 받은 ")
    appendRaw(fontType = PrintFontType.BOLD)
    append("카카오톡")
    appendRaw(fontType = PrintFontType.DIS_BOLD)
    append(" 클릭! (1일 1회 참여가능)\n")
}

/**
 * Combines the code layout with a QR under the raffle number. It offers both the QR link and the
 * text-message route, and ends with a fallback notice for when the QR does not print.
 */
private fun PrinterBuilder.appendHybridCoupon(eventTicket: EventTicketUiModel) {
    appendRaw(fontType = PrintFontType.DIS_BOLD)
    appendRaw(fontType = PrintFontType.ALIGN_CENTER)
    append("지금 결제한 손님에게 제공해야 하는 쿠폰이예요. 혜택을 잃어버리지 않게 쿠폰을 건네주세요.\n\n")
    appendRaw(fontType = PrintFontType.FONT_DEFAULT)
    append("[${eventTicket.storeName}]\n")
    appendRaw(fontType = PrintFontType.BOLD)
    appendRaw(fontType = PrintFontType.FONT_ENLARGE)
    append("꽝없는 커피쿠폰\n매일 당첨금 100만원\n행운을 잡아라!\n")
    appendRaw(fontType = PrintFontType.FONT_DEFAULT)
    appendRaw(fontType = PrintFontType.BOLD)
    append("★패스또 제 ${eventTicket.round}회★\n")
    appendRaw(fontType = PrintFontType.DIS_BOLD)

    val currentTime = LocalDateTime.now()
    val endTimeNode = currentTime.withHour(23).withMinute(59)
    val currentTimeText = getDateText(currentTime)
    val endTimeText = getDateText(endTimeNode)
    append("발행일자 : $currentTimeText\n유효기간 : $endTimeText\n------------------------------------------\n")

    // Only the "A" prefix and the raffle number are widened. The label between them is switched
    // back to the default font.
    appendRaw(fontType = PrintFontType.FONT_WIDTH_ENLARGE)
    append("A ")
    appendRaw(fontType = PrintFontType.FONT_DEFAULT)
    append("자동 ")
    appendRaw(fontType = PrintFontType.FONT_WIDTH_ENLARGE)
    append("${eventTicket.raffleNumber}\n")
    appendRaw(fontType = PrintFontType.FONT_DEFAULT)
    appendRaw(fontType = PrintFontType.DIS_BOLD)
    append("------------------------------------------\n")

    // QR CODE
    appendEventQR(eventTicket)

    append("\n카메라로 QR을 비춰서 뜨는 링크 클릭!\nOR\n문자(")
    appendRaw(fontType = PrintFontType.FONT_HEIGHT_ENLARGE)
    appendRaw(fontType = PrintFontType.BOLD)
    append(eventTicket.phoneNumber)
    appendRaw(fontType = PrintFontType.FONT_DEFAULT)
    appendRaw(fontType = PrintFontType.DIS_BOLD)
    append(")로 [")
    appendRaw(fontType = PrintFontType.FONT_ENLARGE)
    appendRaw(fontType = PrintFontType.BOLD)
    append(eventTicket.authCode)
    appendRaw(fontType = PrintFontType.FONT_DEFAULT)
    appendRaw(fontType = PrintFontType.DIS_BOLD)

    append("] 보내고 받은 ")
    appendRaw(fontType = PrintFontType.BOLD)
    append("카카오톡")
    appendRaw(fontType = PrintFontType.DIS_BOLD)
    append(" 클릭! (1일 1회 참여가능)\n\n★QR 코드가 나오지 않으셨나요?\n전체 사진을 찍어 1600-0000로 보내주시면 올바른 제보일 시 쿠폰을 발송해 드리겠습니다.")
}

private fun PrinterBuilder.appendEventQR(
    eventTicket: EventTicketUiModel,
) {
    // The constant already ends in a slash, so the result is the constant followed directly by the
    // ticket id and the entry suffix. For a ticket id of 123, the path part after the constant is
    // 123/entry.
    val url = "${EVENT_LANDING_PAGE}${eventTicket.eventTicketId}/entry"
    appendQR(link = url)
}

/**
 * Places the QR and the coupon details side by side by using page mode. The intro and headline
 * print first in normal mode, then the QR goes into one print area and the details into a second
 * area. After PAGE_END, the closing instruction prints centered below.
 */
private fun PrinterBuilder.appendHorizontalQRCoupon(eventTicket: EventTicketUiModel) {
    appendRaw(fontType = PrintFontType.DIS_BOLD)
    appendRaw(fontType = PrintFontType.ALIGN_LEFT)
    append("지금 결제한 손님에게 제공해야 하는 쿠폰이예요. 혜택을 잃어버리지 않게 쿠폰을 건네주세요.\n\n")

    appendRaw(fontType = PrintFontType.ALIGN_CENTER)
    append("[${eventTicket.storeName}] 전용\n")
    appendRaw(fontType = PrintFontType.BOLD)
    appendRaw(fontType = PrintFontType.FONT_ENLARGE)
    append("꽝없는 커피쿠폰\n매일 당첨금 100만원\n행운을 잡아라!\n")

    // The current time is captured before page mode begins, and the same value feeds both stamps.
    // Issue time and expiry are therefore taken from one instant.
    val currentTime = LocalDateTime.now()
    val endTimeNode = currentTime.withHour(23).withMinute(59)
    appendRaw(fontType = PrintFontType.ALIGN_LEFT)
    appendRaw(fontType = PrintFontType.PAGE_START)
    appendRaw(0x1B, 0x54, 0x00) // ESC T: 페이지 모드 인쇄 방향 지정
    appendRaw(0x1D, 0x50, 0xCB.toByte(), 0xCB.toByte()) // GS P: 가로/세로 기본 이동 단위 지정
    // ESC W: 페이지 모드 인쇄 영역 지정 (QR 영역)
    appendRaw(0x1B, 0x57, 0x00, 0x00, 0x00, 0x00, 0x64, 0x01, 0x42, 0x00)
    // The newline is written after the QR area is set and before the QR itself.
    append("\n")
    appendEventQR(eventTicket)
    // ESC W: QR 오른쪽의 텍스트 인쇄 영역 지정
    appendRaw(0x1B, 0x57, 0x32, 0x00, 0x00, 0x00, 0x64, 0x01, 0x42, 0x00)
    appendRaw(fontType = PrintFontType.FONT_DEFAULT)
    appendRaw(fontType = PrintFontType.BOLD)
    val currentTimeText = getDateText(currentTime)
    val endTimeText = getDateText(endTimeNode)
    append("★패스또 제 ${eventTicket.round}회★\n")
    appendRaw(fontType = PrintFontType.DIS_BOLD)
    append("발행일자 : $currentTimeText\n유효기간 : $endTimeText\n")
    appendRaw(fontType = PrintFontType.BOLD)

    // Uses a shorter dashed rule than the other layouts because it prints inside the area beside
    // the QR. The text after it is bold because BOLD was set just before this line.
    append("------------------------------\n자동 ")
    appendRaw(fontType = PrintFontType.FONT_WIDTH_ENLARGE)
    append("${eventTicket.raffleNumber}\n")
    appendRaw(fontType = PrintFontType.FONT_DEFAULT)
    append("------------------------------\n")
    // Everything written since PAGE_START belongs to the page-mode block, and it ends here. The
    // alignment command that follows applies to the trailing instruction line.
    appendRaw(fontType = PrintFontType.PAGE_END)
    appendRaw(fontType = PrintFontType.ALIGN_CENTER)
    append("카메라로 QR을 비춰서 뜨는 링크 클릭!\n(1일 1회 참여가능)")
}

/**
 * Stacked layout: headline, round, stamps and raffle number, then the QR below them and a centered
 * instruction. This layout has no text-message route and no auth code.
 */
private fun PrinterBuilder.appendVerticalQRCoupon(eventTicket: EventTicketUiModel) {
    appendRaw(fontType = PrintFontType.DIS_BOLD)
    appendRaw(fontType = PrintFontType.ALIGN_CENTER)
    append("지금 결제한 손님에게 제공해야 하는 쿠폰이예요. 혜택을 잃어버리지 않게 쿠폰을 건네주세요.\n\n[${eventTicket.storeName}] 전용\n")
    appendRaw(fontType = PrintFontType.BOLD)
    appendRaw(fontType = PrintFontType.FONT_ENLARGE)
    append("꽝없는 커피쿠폰\n매일 당첨금 100만원\n행운을 잡아라!\n")
    appendRaw(fontType = PrintFontType.FONT_DEFAULT)
    appendRaw(fontType = PrintFontType.BOLD)
    append("★패스또 제 ${eventTicket.round}회★\n")
    appendRaw(fontType = PrintFontType.DIS_BOLD)

    val currentTime = LocalDateTime.now()
    val endTimeNode = currentTime.withHour(23).withMinute(59)
    val currentTimeText = getDateText(currentTime)
    val endTimeText = getDateText(endTimeNode)
    append("발행일자 : $currentTimeText\n유효기간 : $endTimeText\n------------------------------------------\n")

    appendRaw(fontType = PrintFontType.FONT_WIDTH_ENLARGE)
    append("A ")
    appendRaw(fontType = PrintFontType.FONT_DEFAULT)
    append("자동 ")
    appendRaw(fontType = PrintFontType.FONT_WIDTH_ENLARGE)
    append("${eventTicket.raffleNumber}\n")
    appendRaw(fontType = PrintFontType.FONT_DEFAULT)
    append("------------------------------------------\n")

    // QR CODE
    appendEventQR(eventTicket)

    // Alignment is set again to centered just before the instruction, after the QR has been
    // appended.
    appendRaw(fontType = PrintFontType.ALIGN_CENTER)
    append("카메라로 QR을 비춰서 뜨는 링크 클릭!\n(1일 1회 참여가능)")
}

/**
 * This is the base of every QR link built by appendEventQR. Changing it changes the target of
 * every printed QR coupon.
 */
private const val EVENT_LANDING_PAGE = "https://events.example/raffle/passtto/"
