/*
 * Fixed message for a failed current-password check; it carries code 6.
 */
package com.ralrarix.common.exception

class CheckPasswordException: CustomException("현재 비밀번호를 확인하는 중에 문제가 발생하였습니다.",CustomExceptionCode.CheckPasswordException.ordinal)
