/*
 * Fixed message for when no printer is connected; it carries code 28.
 */
package com.ralrarix.common.exception

class NoneConnectedPrintException: CustomException("연결된 프린터가 없습니다.",CustomExceptionCode.NoneConnectedPrintException.ordinal)
