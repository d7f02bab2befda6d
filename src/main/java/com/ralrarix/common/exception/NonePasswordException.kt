/*
 * Fixed message for when no saved password exists; it carries code 23.
 */
package com.ralrarix.common.exception

class NonePasswordException:CustomException("저장된 비밀번호가 존재하지 않습니다.",CustomExceptionCode.NonePasswordException.ordinal)
