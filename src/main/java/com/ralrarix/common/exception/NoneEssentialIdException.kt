/*
 * The message names the target, so "store" gives "store의 id가…"; it carries code 18.
 */
package com.ralrarix.common.exception

class NoneEssentialIdException(val target:String):CustomException("${target}의 id가 존재하지 않습니다.",CustomExceptionCode.NoneEssentialIdException.ordinal)
