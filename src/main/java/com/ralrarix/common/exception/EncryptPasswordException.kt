/*
 * Fixed message for a failed password encryption; it carries code 8.
 */
package com.ralrarix.common.exception

class EncryptPasswordException: CustomException("비밀번호 암호화 중 문제가 발생하였습니다",CustomExceptionCode.EncryptPasswordException.ordinal)
