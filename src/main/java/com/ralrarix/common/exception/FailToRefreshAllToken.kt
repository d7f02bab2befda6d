/*
 * Fixed message for a failed refresh-token reissue; it carries code 25.
 */
package com.ralrarix.common.exception

class FailToRefreshAllToken: CustomException("Refresh Token 재발급하는 도중 문제가 발생하였습니다.",CustomExceptionCode.FailToRefreshAllToken.ordinal)
