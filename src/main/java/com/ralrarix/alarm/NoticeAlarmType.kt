/*
 * Alarm kinds pairing the numeric kind code with display text.
 */
package com.ralrarix.alarm

enum class NoticeAlarmType(val code: Int, val text: String) {
	MENU_SOLD_OUT(code = 1, text = "메뉴 품절"),
	STORE_OPEN(code = 0, text = "매장 미오픈"),
}
