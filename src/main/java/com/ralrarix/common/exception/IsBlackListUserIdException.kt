/*
 * Fixed message that asks the user to log in again; it carries code 15.
 */
package com.ralrarix.common.exception

class IsBlackListUserIdException: CustomException("사용자의 요청으로 자동 로그인이 일시 중지되었습니다. 재로그인 해주세요.",CustomExceptionCode.IsBlackListUserIdException.ordinal)
