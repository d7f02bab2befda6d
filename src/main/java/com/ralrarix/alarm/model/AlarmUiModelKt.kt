/*
 * Builds AlarmUiModel values: eleven fixed sample alarms, and a field-by-field mapping from the
 * domain AlarmModel.
 */
@file:JvmName("AlarmUiModelKt")

package com.ralrarix.alarm.model

import com.ralrarix.domain.model.alarm.AlarmModel
import java.time.LocalDateTime

/**
 * The range is inclusive, so ids run from "0" to "10".
 */
val TEST_ALARMS = (0..10).map {
	AlarmUiModel(
		alarmId = it.toString(),
		isSent = false,
		title = "섬섬 패쓰님이 아이스 아메리카노를 원해요!",
		message = "해당 메뉴는 현재 패스오더 앱 내 품절 처리되어있어요. 메뉴 준비가 완료된 후 [메뉴 카테고리 > 품절 메뉴 > 판매중 체크] 해주세요! 그럼 해당 메뉴 주문을 원하는 패쓰님들께 구매 가능 알림이 전송되요.",
		createdAt = LocalDateTime.now()
	)
}

/**
 * createdDate becomes createdAt; other fields keep their names.
 */
fun AlarmModel.toUiModel() = AlarmUiModel(
	alarmId = alarmId,
	isSent = isSent,
	title = title,
	message = message,
	createdAt = createdDate,
)
