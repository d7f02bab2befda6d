/*
 * Fixed message for when no FCM token was issued; it carries code 9.
 */
package com.ralrarix.common.exception

class NoneFCMTokenException:CustomException("FCM Token을 발급하지 못하였습니다.",CustomExceptionCode.NoneFCMTokenException.ordinal)
