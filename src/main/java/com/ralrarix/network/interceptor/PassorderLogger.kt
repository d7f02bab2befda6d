/*
 * Sends OkHttp logging-interceptor lines to Logger under LogType.API. A line that begins with { or
 * [ and parses as JSON is logged pretty-printed. Other lines, and bracketed lines that fail to
 * parse, are logged as received.
 */
package com.ralrarix.network.interceptor

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor

@Singleton
class PassorderLogger @Inject constructor(
    @ApplicationContext
    private val context: Context
) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        var prettyMessage = message
        if (message.startsWith("{") || message.startsWith("[")) {
            /**
             * {,[ 로 시작하지만 Json 형식이 아니면 JsonSyntaxException 발생
             */
            try {
                // A new pretty-printing Gson is built for every line that looks like JSON.
                val gson = GsonBuilder().setPrettyPrinting().create()
                val json = JsonParser.parseString(message)
                prettyMessage = gson.toJson(json)
            } catch (e: JsonSyntaxException) {
                // Do nothing
            }
        }
        Logger.log(context, LogType.API, prettyMessage)
    }
}
