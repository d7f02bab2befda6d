/*
 * Fixed message for a failed password change; it carries code 7.
 */
package com.ralrarix.common.exception

class ChangePasswordException: CustomException("새로운 비밀번호 변경 중에 문제가 발생하였습니다.",CustomExceptionCode.ChangePasswordException.ordinal)
