/*
 * Maps Backhand to and from its integer apiValue for Gson. Reading falls back to ONE_HANDED for
 * any value other than TWO_HANDED's and for input that can't be read as an int, so a bad field
 * never aborts parsing.
 */
package com.velvobex.tennislocker.data.remote.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.velvobex.tennislocker.models.Backhand
import java.lang.reflect.Type
import timber.log.Timber

class BackhandAdapter : JsonDeserializer<Backhand>, JsonSerializer<Backhand> {

    override fun serialize(src: Backhand?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.apiValue)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Backhand {
        return try {
            // asInt parses numeric strings and truncates decimals, so "1" and 1.9 both read as 1;
            // a JSON null throws and lands in the catch.
            when (json?.asInt) {
                Backhand.TWO_HANDED.apiValue -> Backhand.TWO_HANDED
                else -> Backhand.ONE_HANDED
            }
        } catch (e: Exception) {
            Timber.e(e)
            Backhand.ONE_HANDED
        }
    }
}
