/*
 * Turns any object into JSON with Gson, writing null fields; null input returns early.
 */
package com.ralrarix.data.util

import com.google.gson.GsonBuilder

object GsonUtil {
    fun toJsonString(
        src: Any?,
    ): String {
        if (src == null) return ""

        val gson = GsonBuilder()
            .serializeNulls()
            .create()

        return gson.toJson(src)
    }
}
