/*
 * Converts ParentRelationship to and from the strings MOM and DAD for Gson, with a different
 * fallback in each direction.
 */
package com.velvobex.tennislocker.data.remote.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.velvobex.tennislocker.models.ParentRelationship
import java.lang.reflect.Type

class ParentRelationshipAdapter : JsonDeserializer<ParentRelationship>,
    JsonSerializer<ParentRelationship> {


    override fun serialize(
        src: ParentRelationship?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement =
        JsonPrimitive(if (src == ParentRelationship.MOM) "MOM" else "DAD")

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ParentRelationship {
        val result = json?.asString

        // The comparison ignores case, so "dad" also gives DAD; null, "MOM" or unknown text falls
        // back to MOM.
        return if (result != null && result.equals("DAD", true))
            ParentRelationship.DAD
        else
            ParentRelationship.MOM
    }
}
