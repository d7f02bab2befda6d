/*
 * Writes an offline reward receipt. printType picks the body: either a code the customer texts to
 * phoneNumber, or a QR code built from offlineRewardId. Both bodies show the reward amount and a
 * deadline seven days after the device's current date. After the body comes a shared divider and
 * an event footer. The function returns the same builder so calls can be chained.
 */
package com.ralrarix.ui.manager.print

import com.ralrarix.common.const_.NetworkConst
import com.ralrarix.common.ext.fullFormat
import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.common.model.printer.PrintFontType
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.common.model.reward.OfflineRewardPrintType
import com.ralrarix.ui.ext.appendQR
import java.time.LocalDate

fun PrinterBuilder.rewardReceipt(
    storeName: String,
    collectType: CollectType,
    pointOrStamp: Int,
    printType: OfflineRewardPrintType,
    phoneNumber: String,
    code: String,
    offlineRewardId: String,
): PrinterBuilder {
    appendRaw(PrintFontType.BOLD)
    appendRaw(PrintFontType.ALIGN_CENTER)
    append("[$storeName 적립]\n\n")

    // The two branches repeat the amount and deadline lines in a different order. The Code branch
    // puts its steps before them, and the QR branch puts its steps after them.
    when (printType) {
        OfflineRewardPrintType.Code -> {
            appendRaw(PrintFontType.FONT_ENLARGE)
            append(code + "\n\n")
            appendRaw(PrintFontType.FONT_DEFAULT)
            appendRaw(PrintFontType.DIS_BOLD)
            append("1. 인증 번호를 ")
            appendRaw(PrintFontType.BOLD)
            // BOLD and DIS_BOLD bracket the phone number so that only the number stands out inside
            // the sentence.
            append(phoneNumber)
            appendRaw(PrintFontType.DIS_BOLD)
            append("로 문자해 주세요.\n")
            append("2. 인증번호 일치 시 적립 완료!\n\n")
            append("적립 ${collectType.text} ")
            appendRaw(PrintFontType.BOLD)
            // The amount is formatted by toMoneyFormat and followed by collectType's postFix, so
            // points and stamps share this one line.
            append(pointOrStamp.toMoneyFormat() + collectType.postFix + "\n")
            appendRaw(PrintFontType.DIS_BOLD)
            append("적립 가능 기간: ")
            appendRaw(PrintFontType.BOLD)
            // The deadline is computed from the device clock at the moment of printing. A reprint
            // made a day later therefore shows a deadline one day later.
            val date = LocalDate.now().plusDays(7)
            append("~${date.fullFormat()}\n")
            appendRaw(PrintFontType.DIS_BOLD)
        }

        OfflineRewardPrintType.QR -> {
            // The QR payload is the base URL with offlineRewardId appended directly, with no
            // separator added. The second argument passes 4 to appendQR.
            appendQR(NetworkConst.REWARD_QR_BASE_URL + offlineRewardId, 4)

            appendRaw(PrintFontType.FONT_DEFAULT)
            append("\n적립 ${collectType.text} ")
            appendRaw(PrintFontType.BOLD)
            append(pointOrStamp.toMoneyFormat() + collectType.postFix + "\n")
            appendRaw(PrintFontType.DIS_BOLD)
            append("적립 가능 기간: ")
            appendRaw(PrintFontType.BOLD)
            val date = LocalDate.now().plusDays(7)
            append("~${date.fullFormat()}\n")
            appendRaw(PrintFontType.DIS_BOLD)
            append("1. 카메라로 QR 코드 스캔\n")
            append("2. 링크 클릭 후 적립\n")
        }
    }

    // The footer below is printed for both print types.
    append("------------------------------------------\n")

    appendRaw(PrintFontType.BOLD)
    appendRaw(PrintFontType.FONT_ENLARGE)
    append("첫 적립 1,500원 쿠폰 추가 지급\n")
    appendRaw(PrintFontType.FONT_DEFAULT)

    appendRaw(PrintFontType.DIS_BOLD)
    append("적립만 해도 500X3장 할인쿠폰 즉시 발급\n\n")

    append("*예시앱 첫 이용 고객 대상 이벤트")

    // The trailer resets line spacing, feeds paper, and resets spacing again, so the next job
    // starts from the default.
    appendRaw(PrintFontType.LINE_SPACE_DEFAULT)

    appendRaw(PrintFontType.SPACE)
    appendRaw(PrintFontType.SPACE)
    appendRaw(PrintFontType.LINE_SPACE_DEFAULT)

    return this
}
