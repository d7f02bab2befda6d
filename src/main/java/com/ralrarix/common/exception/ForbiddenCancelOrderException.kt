/*
 * Fixed message for lacking permission to cancel an order; it carries code 22.
 */
package com.ralrarix.common.exception

class ForbiddenCancelOrderException: CustomException("주문을 취소할 권한이 없습니다.",CustomExceptionCode.ForbiddenCancelOrderException.ordinal)
