/*
 * Serializes a Side as its apiValue only; the class has no deserialize, so it covers writing JSON
 * alone.
 */
package com.velvobex.tennislocker.data.remote.deserializer

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.velvobex.tennislocker.models.Side
import java.lang.reflect.Type

class SideAdapter : JsonSerializer<Side> {
    override fun serialize(src: Side?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.apiValue)
    }
}
