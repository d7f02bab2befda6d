/*
 * Wraps a string as an OkHttp request body with media type text/plain.
 */
package com.ralrarix.data.ext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

fun String.toPlainRequestBody() =
    toRequestBody("text/plain".toMediaTypeOrNull())
