package com.ralrarix.network.model.const_

// 인증 필요 요청, 갱신(PUT) 구분을 위한 URL
val authUrlPath = "/v2/users/authentication"

/**
 * Matched exactly against the encoded path; these calls send the guest access token.
 */
val guestApi = listOf(
    "/v2/users/sms-auth-code",
    "/v2/users/temporary-password",
)
