/*
 * Fixed message for missing store information; it carries code 2.
 */
package com.ralrarix.common.exception

class NoneStoreIdException: CustomException("상점 정보가 존재하지 않습니다.",CustomExceptionCode.NoneStoreIdException.ordinal)
