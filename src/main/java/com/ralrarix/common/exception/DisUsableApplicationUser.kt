/*
 * Two-line message for an account barred from login; it carries code 19.
 */
package com.ralrarix.common.exception

class DisUsableApplicationUser: CustomException("로그인 할 수 없는 계정입니다.\n브랜드 담당자에게 문의해 주세요",CustomExceptionCode.DisUsableApplicationUser.ordinal)
