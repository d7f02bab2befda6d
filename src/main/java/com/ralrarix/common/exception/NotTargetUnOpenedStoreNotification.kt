/*
 * Fixed message for a store outside the opening-notification targets; it carries code 16.
 */
package com.ralrarix.common.exception

class NotTargetUnOpenedStoreNotification:CustomException("매장 오픈 알림 대상 매장이 아닙니다.",CustomExceptionCode.NotTargetUnOpenedStoreNotification.ordinal)
