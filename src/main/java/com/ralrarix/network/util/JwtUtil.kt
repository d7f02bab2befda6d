/*
 * Sorts a JWT into one of three expiry windows by decoding the exp claim in its payload and
 * comparing it with the current local time. getPeriodsUntilExpiry drives the private decoder and
 * the clock helper, and any failure gives the shortest window.
 */
package com.ralrarix.network.util

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrarix.common.ext.toLocalDateTime
import java.nio.charset.Charset
import java.time.LocalDateTime

object JwtUtil {

    private fun decodeJwtPayload(jwt: String): JwtPayload {
        // All three parts are read, so a token without a signature part fails here
        val (header, payload, signature) = jwt.split(".")
        // The payload part is decoded with the URL-safe Base64 alphabet.
        val result = Base64.decode(payload, Base64.URL_SAFE)
        val decoded = String(result, charset("utf-8"))
        return Gson().fromJson(decoded, object : TypeToken<JwtPayload>() {}.type)
    }

    private fun today() = LocalDateTime.now()

    fun getPeriodsUntilExpiry(jwt: String): PeriodTypeUntilExpiry {
        return try {
            val tokenExpirationDate = decodeJwtPayload(jwt).expiredDate.toLocalDateTime()
            when {
                // The longest window is checked first; a token that expires in five days fails the
                // seven-day test, passes the 72-hour test and gets UNDER_SEVEN_DAYS.
                tokenExpirationDate > today().plusDays(7) -> PeriodTypeUntilExpiry.OVER_SEVEN_DAYS

                tokenExpirationDate > today().plusHours(72) -> PeriodTypeUntilExpiry.UNDER_SEVEN_DAYS

                else -> {
                    PeriodTypeUntilExpiry.UNDER_SEVENTY_TWO_HOURS
                }
            }
        } catch (e: Exception) {
            // A token that cannot be decoded is treated as if it expires within 72 hours.
            PeriodTypeUntilExpiry.UNDER_SEVENTY_TWO_HOURS
        }
    }
}
