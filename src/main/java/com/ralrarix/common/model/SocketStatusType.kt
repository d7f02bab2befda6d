package com.ralrarix.common.model

/**
 * PAUSE means the app closed the socket itself, as opposed to DISCONNECTED.
 */
enum class SocketStatusType {
    UNINITIALIZED,    //초기값
    CONNECTING,
    CONNECTED,
    PAUSE,    //앱 자체에서 죽이는 경우
    DISCONNECTED,    //소켓이 끊긴 경우
    FAILURE,    //소켓 라이브러리에서 onFailure가 호출된 경우
    FORBIDDEN,    //의존성주입 실패에 의해 호출된 경우
    NOT_STORE_IDENTIFIER    //Store의 identifier없을 경우
}
