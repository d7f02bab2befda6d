/*
 * Helpers that turn a Retrofit Response into either its body or a thrown exception.
 */
package com.ralrarix.data.ext

import com.ralrarix.common.exception.NetworkStatusException
import com.ralrarix.common.exception.NoneDataException

import kotlin.reflect.KClass

import retrofit2.Response

fun <T : Any> Response<T>.getBodyOrThrow(): T {
    // Fails both on an error status and on a null body.
    if (!isSuccessful.not() && body() != null) {
        return body()!!
    } else {
        throw NoneDataException()
    }
}

fun <T : Any> Response<T>.checkResponseIsSuccess(
    successCode: Set<Int>,
    errorCodes: Map<Int, KClass<out Exception>>? = null
) {
    val message = this.message()
    val code = this.code()
    if (successCode.contains(code).not()) {
        // A mapped class is created by reflection through a no-argument constructor and thrown;
        // unmapped codes, e.g. 500 with successCode {200}, become NetworkStatusException.
        errorCodes?.get(code)?.java?.newInstance()?.run { throw this }
        throw NetworkStatusException(message, code)
    }
}
