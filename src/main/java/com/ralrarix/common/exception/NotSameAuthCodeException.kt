/*
 * Fixed message for a mismatched authentication code; it carries code 14.
 */
package com.ralrarix.common.exception

class NotSameAuthCodeException: CustomException("인증코드가 일치하지 않습니다.",CustomExceptionCode.NotSameAuthCodeException.ordinal)
