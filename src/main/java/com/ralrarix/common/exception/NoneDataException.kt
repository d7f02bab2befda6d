/*
 * Fixed message for failed data retrieval from the server; it carries code 0.
 */
package com.ralrarix.common.exception

class NoneDataException:CustomException("서버로부터 데이터를 받아오는 도중 문제가 발생하였습니다.",CustomExceptionCode.NoneDataException.ordinal)
