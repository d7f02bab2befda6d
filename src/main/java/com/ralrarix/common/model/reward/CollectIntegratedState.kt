package com.ralrarix.common.model.reward

/**
 * 통합 결제 관련 상태입니다.
 */
enum class CollectIntegratedState(val code: String) {
    CREATED("CREATED"), // 결제 요청이 생성된 상태입니다.
    AUTHENTICATION_STARTED("AUTHENTICATION_STARTED"), // 결제자가 결제 수단을 불러와 인증을 완료한 상태입니다.
    COLLECTED("COLLECTED"), // 모바일 결제가 완료된 상태입니다.
    REVOKED("REVOKED"), // 모바일 결제가 취소된 상태입니다.
    EXPIRED("EXPIRED") // 모바일 결제가 만료된 상태입니다. (CREATED, AUTHENTICATION_STARTED 거쳈음에도 적립이 되지 않은 상태를 의미)

    ;

    companion object {
        /**
         * Only COLLECTED and REVOKED count as cancellable; earlier or expired states do not.
         */
        val cancellableState = listOf(COLLECTED, REVOKED)

        fun getStateByCode(code: String): CollectIntegratedState {
            // An unrecognised code falls back to CREATED rather than failing.
            return values().firstOrNull { it.code == code } ?: CREATED
        }
    }
}
