/*
 * Fixed message for when an option group is not found; it carries code 27.
 */
package com.ralrarix.common.exception

class NotFoundOptionGroupException: CustomException("옵션 그룹을 찾지 못했습니다.",CustomExceptionCode.NotFoundOptionGroupException.ordinal)
