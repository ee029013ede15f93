/*
 * Gson calls this to turn one JSON object into a StringBrandAnalyticEntry. It reads the brand name
 * and the count, and a JSON null brand name becomes the app's localized R.string.none text.
 */
package com.velvobex.tennislocker.data.remote.deserializer

import android.content.Context
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.StringBrandAnalyticEntry
import java.lang.reflect.Type

class StringBrandAnalyticEntryAdapter(val context: Context): JsonDeserializer<StringBrandAnalyticEntry?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        deserializationContext: JsonDeserializationContext?
    ): StringBrandAnalyticEntry? {
        // A null element from Gson gives a null entry rather than an exception.
        val data = json?.asJsonObject ?: return null
        val element = data.get("stringBrandName")
        val stringBrandName = if (element.isJsonNull) context.getString(R.string.none) else element.asString
        val count = data.get("count").asInt
        return StringBrandAnalyticEntry(stringBrandName, count)
    }
}
