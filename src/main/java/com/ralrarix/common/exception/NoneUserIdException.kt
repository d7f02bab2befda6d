/*
 * Fixed message for missing user information; it carries code 4.
 */
package com.ralrarix.common.exception

class NoneUserIdException:CustomException("사용자 정보가 존재하지 않습니다.",CustomExceptionCode.NoneUserIdException.ordinal)
