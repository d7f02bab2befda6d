/*
 * Fixed message for when the FCM instance id is unavailable; it carries code 10.
 */
package com.ralrarix.common.exception

class FailToGetFCMInstanceIdException: CustomException("FCM Instance Id를 받아오지 못하였습니다.",CustomExceptionCode.FailToGetFCMInstanceIdException.ordinal)
