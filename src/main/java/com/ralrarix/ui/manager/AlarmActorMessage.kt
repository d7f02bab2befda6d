package com.ralrarix.ui.manager

import com.ralrarix.ui.model.AlarmSoundType

// 알람 관련 메시지
internal sealed interface AlarmActorMessage {
    // 알람 추가
    data class AddAlarm(
        val alarm: AlarmSoundType,
        val volume: Int,
    ) : AlarmActorMessage

    // 다음 음원 재생
    data class NextPlay(
        val volume: Int,
    ) : AlarmActorMessage

    // 음원 재생 중단
    data class Stop(
        val sound: List<AlarmSoundType>,
    ) : AlarmActorMessage

    // 목록 초기화
    object Clear : AlarmActorMessage
}
