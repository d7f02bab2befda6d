/*
 * Fetches a backend address on the IO dispatcher and returns the response body as text lines, or
 * null when anything throws.
 */
package com.ralrarix.network.third

import com.ralrarix.common.const_.NetworkConst
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ThirdPartyConnection {
    suspend fun call(url: String): List<String>? {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val connection = URL(NetworkConst.toBackendUrl(url)).openConnection()
                val httpURLConnection = connection as? HttpURLConnection
                // Only the connect phase is bounded, at 6000 milliseconds.
                httpURLConnection?.connectTimeout = 6000
                InputStreamReader(httpURLConnection?.inputStream).readLines()
            } catch (e: Exception) {
                // Failures such as a malformed URL or an HTTP error status give null rather than
                // propagating.
                null
            }
        }
    }
}
