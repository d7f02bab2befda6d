package com.ralrarix.ui.manager

/**
 * Bluetooth 상태 변화를 나타내는 이벤트
 */
sealed interface BluetoothEvent {
    // 블루투스 기기 검색 시작
    object DiscoveryStarted : BluetoothEvent

    // 블루투스 기기 검색 끝
    object DiscoveryFinished : BluetoothEvent

    // 기타 이벤트
    object None : BluetoothEvent
}
