/*
 * Gson adapter that turns Date values into JSON strings and back, handing the formatting and
 * parsing in both directions to DateUtil.
 */
package com.ralrarix.network.format

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.ralrarix.common.util.DateUtil
import java.lang.reflect.Type
import java.text.ParseException
import java.util.Date

class TimeFormatAdapter : JsonSerializer<Date?>, JsonDeserializer<Date?> {
    override fun serialize(
        src: Date?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null Date is written as the current time rather than as JSON null.
        return JsonPrimitive(DateUtil.toStringFromDate(src ?: Date()))
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date? {
        return try {
            DateUtil.toDateFromString(json?.asString)
        } catch (e: ParseException) {
            // The ParseException is wrapped so that Gson reports it as a JsonParseException.
            throw JsonParseException(e)
        }
    }
}
