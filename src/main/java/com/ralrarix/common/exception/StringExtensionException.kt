/*
 * The caller supplies the message, and the code is always 3.
 */
package com.ralrarix.common.exception

class StringExtensionException(message:String):CustomException(message, CustomExceptionCode.StringExtensionException.ordinal)
