/*
 * Multi-line message that reports duplicated codes in server data; it carries code 26.
 */
package com.ralrarix.common.exception

class IsDuplicatedCodeException: CustomException( "[중복코드 이슈 발생]\n서버 데이터에 문제가 발생되었습니다. \n프로덕트팀에 문의해주세요.",CustomExceptionCode.IsDuplicatedCodeException.ordinal)
