/*
 * Reads one shoe brand and its count from a JSON object, and shows a JSON-null brand as the
 * localized none string.
 */
package com.velvobex.tennislocker.data.remote.deserializer

import android.content.Context
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.ShoeBrandAnalyticEntry
import java.lang.reflect.Type

class ShoeBrandAnalyticEntryAdapter(val context: Context) : JsonDeserializer<ShoeBrandAnalyticEntry> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        deserializationContext: JsonDeserializationContext?
    ): ShoeBrandAnalyticEntry? {
        // A null element gives a null entry rather than an error.
        val jsonObject = json?.asJsonObject ?: return null
        val shoeBrandNameElement = jsonObject.get("shoeBrandName")
        val shoeBrandName =
            when {
                // The shoeBrandName key has to be present, but its value may be JSON null; without
                // the key this line fails.
                shoeBrandNameElement.isJsonNull -> context.getString(R.string.none)
                else -> shoeBrandNameElement.asString
            }
        val count = jsonObject.get("count").asInt
        return ShoeBrandAnalyticEntry(shoeBrandName, count)
    }
}
