/*
 * Fixed message for an account of a store whose service has ended; it carries code 11.
 */
package com.ralrarix.common.exception

class ServiceFinishException: CustomException(
    "서비스가 종료된 매장의 계정입니다. 양도 양수, 계정 정보와 같은 문의사항이 있으시다면 파트너지원팀(1600-0000)로 문의주시기 바랍니다.",
    CustomExceptionCode.ServiceFinishException.ordinal)
