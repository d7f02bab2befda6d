package com.ralrarix.common.exception

/**
 * Raised when the server rejects the entered password (404 on the authentication check).
 */
class NotSamePasswordException: CustomException("비밀번호가 일치하지 않습니다.",CustomExceptionCode.NotSamePasswordException.ordinal)
