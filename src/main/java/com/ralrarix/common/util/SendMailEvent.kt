/*
 * Outcomes that MailSendUtil and Logger.sendLogToMail return to callers.
 */
package com.ralrarix.common.util

enum class SendMailEvent {
    SUCCESS,
    FAIL,
    NEED_AFTER,
    DISCONNECT,
    PARTIALLY_SUCCESS
}
