/*
 * Fixed message for when the store lacks collecting information; it carries code 17.
 */
package com.ralrarix.common.exception

class NoneCollectTypeException: CustomException("매장의 적립 정보가 없습니다.",CustomExceptionCode.NoneCollectTypeException.ordinal)
