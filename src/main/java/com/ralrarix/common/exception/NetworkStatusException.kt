/*
 * The caller sets both the message and the code, so the code need not be a CustomExceptionCode
 * ordinal.
 */
package com.ralrarix.common.exception

class NetworkStatusException(message:String,code:Int):CustomException(message,code)
