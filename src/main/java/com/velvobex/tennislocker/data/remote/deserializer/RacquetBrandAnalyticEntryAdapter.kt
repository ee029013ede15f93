/*
 * Reads one racquet brand and its count from a JSON object, and replaces a JSON-null brand name
 * with the app's localized none text.
 */
package com.velvobex.tennislocker.data.remote.deserializer

import android.content.Context
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.RacquetBrandAnalyticEntry
import java.lang.reflect.Type

class RacquetBrandAnalyticEntryAdapter(val context: Context) : JsonDeserializer<RacquetBrandAnalyticEntry> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        deserializationContext: JsonDeserializationContext?
    ): RacquetBrandAnalyticEntry? {
        // A null element yields a null entry instead of an exception.
        val jsonObject = json?.asJsonObject ?: return null
        val racquetBrandNameElement = jsonObject.get("racquetBrandName")
        val racquetBrandName =
            when {
                // The key must exist, though its value may be JSON null; a missing key makes this
                // call fail.
                racquetBrandNameElement.isJsonNull -> context.getString(R.string.none)
                else -> racquetBrandNameElement.asString
            }
        val count = jsonObject.get("count").asInt
        return RacquetBrandAnalyticEntry(racquetBrandName, count)
    }
}
