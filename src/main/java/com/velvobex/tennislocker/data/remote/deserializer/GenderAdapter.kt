/*
 * Converts Gender to and from JSON for Gson, writing the apiValue and reading a string in which
 * only F marks female.
 */
package com.velvobex.tennislocker.data.remote.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.velvobex.tennislocker.models.enums.Gender
import java.lang.reflect.Type
import java.util.Locale

class GenderAdapter : JsonDeserializer<Gender>, JsonSerializer<Gender> {
    override fun serialize(
        src: Gender?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.apiValue)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Gender {
        // The check ignores case, so "f" gives FEMALE; null, "M", an empty string or any other
        // text gives MALE.
        return if (json?.asString?.uppercase(Locale.getDefault()) == "F") Gender.FEMALE else Gender.MALE
    }
}
