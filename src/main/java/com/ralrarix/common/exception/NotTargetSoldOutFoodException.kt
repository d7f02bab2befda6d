/*
 * Takes its code from the NotTargetSoldOutFoodNotification entry, so it carries code 20.
 */
package com.ralrarix.common.exception

class NotTargetSoldOutFoodException: CustomException("해당 메뉴에 대한 품절 알림이 없습니다.",CustomExceptionCode.NotTargetSoldOutFoodNotification.ordinal)
