/*
 * Fixed message for a reward already cancelled; it carries code 29.
 */
package com.ralrarix.common.exception

class AlreadyCancelledRewardException: CustomException("이미 취소된 적립입니다.",CustomExceptionCode.AlreadyCancelledRewardException.ordinal)
