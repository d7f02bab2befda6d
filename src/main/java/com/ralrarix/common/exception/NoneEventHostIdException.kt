/*
 * Fixed message for a missing event host id; it carries code 21.
 */
package com.ralrarix.common.exception

class NoneEventHostIdException:CustomException("이벤트 호스트 id가 존재하지 않습니다.",CustomExceptionCode.NoneEventHostIdException.ordinal)
