/*
 * Runs a suspend Retrofit call, checks its status code against the accepted success codes and
 * optional code-to-exception mappings, then returns the response body.
 */
package com.ralrarix.data.util

import com.ralrarix.data.ext.checkResponseIsSuccess
import com.ralrarix.data.ext.getBodyOrThrow
import kotlin.reflect.KClass
import retrofit2.Response

object ApiCallUtil {

    private val DEFAULT_SUCCESS_CODE = setOf(200)

    suspend operator fun <T: Any> invoke(
        errorCodes: Map<Int, KClass<out Exception>>? = null,
        successCode: Set<Int> = DEFAULT_SUCCESS_CODE,
        action: suspend () -> Response<T>
    ): T {
        val response = action()
        // 200 is always merged in, so passing setOf(201) accepts {201, 200}.
        response.checkResponseIsSuccess(successCode + DEFAULT_SUCCESS_CODE, errorCodes)
        return response.getBodyOrThrow()
    }
}
