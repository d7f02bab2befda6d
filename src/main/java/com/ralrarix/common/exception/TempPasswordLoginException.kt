/*
 * Takes code 12 from the TempPasswordException entry, whose name differs from this class.
 */
package com.ralrarix.common.exception

class TempPasswordLoginException: CustomException("",CustomExceptionCode.TempPasswordException.ordinal)
