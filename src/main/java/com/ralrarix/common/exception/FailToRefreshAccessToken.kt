/*
 * Fixed message for a failed access-token refresh; it carries code 24.
 */
package com.ralrarix.common.exception

class FailToRefreshAccessToken: CustomException("Access Token을 Refresh하는 도중 문제가 발생하였습니다.",CustomExceptionCode.FailToRefreshAccessToken.ordinal)
