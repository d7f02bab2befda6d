package com.ralrarix.common.exception

/**
 * Raised when the login answer carries no account kind, so the account may not use the app.
 */
class NoneUserTypeException: CustomException("사용할 수 없는 계정 유형입니다.",CustomExceptionCode.NoneUserTypeException.ordinal)
