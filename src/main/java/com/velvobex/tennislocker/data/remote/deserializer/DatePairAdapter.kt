package com.velvobex.tennislocker.data.remote.deserializer

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.velvobex.coachapp.lib.extension.dateTimeToString
import com.velvobex.tennislocker.models.DatePair
import java.lang.reflect.Type

class DatePairAdapter : JsonSerializer<DatePair> {
    override fun serialize(
        src: DatePair,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val obj = JsonObject()
        // Both dates use the same pattern, where the quoted Z is a literal character, written in
        // UTC as CalendarAdapter writes them.
        obj.addProperty(
            "startDate",
            src.startDate.dateTimeToString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        )
        obj.addProperty(
            "endDate",
            src.endDate.dateTimeToString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        )
        return obj
    }

}
