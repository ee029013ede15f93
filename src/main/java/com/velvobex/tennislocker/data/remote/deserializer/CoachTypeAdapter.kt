/*
 * Maps CoachType to and from JSON for Gson. serialize writes a lowercase name, while deserialize
 * reads the element as an int and picks the enum constant with that apiValue.
 */
package com.velvobex.tennislocker.data.remote.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.velvobex.tennislocker.models.CoachType
import java.lang.reflect.Type

class CoachTypeAdapter : JsonDeserializer<CoachType>, JsonSerializer<CoachType> {
    override fun serialize(
        src: CoachType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {

        // A null source, or any constant other than COACH and LEAD, is written as an empty string.
        return JsonPrimitive(when(src) {
            CoachType.COACH -> "coach"
            CoachType.LEAD -> "leadcoach"
            else -> ""
        })
    }


    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CoachType {
        val result = json?.asInt

        // first throws NoSuchElementException when no constant has a matching apiValue.
        return CoachType.values().first { type -> type.apiValue == result }
    }

}
