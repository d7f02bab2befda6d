/*
 * Maps a code string to the QR or the code form of on-site authentication.
 */
package com.ralrarix.common.model.reward

/**
 * 현장 인증의 인식 형태(QR/Code)에 따른 타입을 나타냅니다.
 */
enum class OfflineRewardPrintType(val code: String) {
    Code("AUTHENTICATION_CODE"), QR("QR");

    companion object {
        fun getOfflineRewardPrintType(code: String): OfflineRewardPrintType {
            // Any unmatched string falls back to Code, so this lookup never returns null.
            return OfflineRewardPrintType.values().firstOrNull { it.code == code } ?: Code
        }
    }
}
