/*
 * Maps FileType to and from the numeric code in the JSON. serialize writes the constant's
 * apiValue, and deserialize reads the element as a Long and compares it against the four known
 * codes.
 */
package com.velvobex.tennislocker.data.remote.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.velvobex.tennislocker.models.FileType
import java.lang.reflect.Type

class FileTypeAdapter : JsonDeserializer<FileType>, JsonSerializer<FileType> {
    /**
     * src is non-null here. The value written is the same apiValue that deserialize matches, so
     * the four listed types read back as themselves.
     */
    override fun serialize(src: FileType, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src.apiValue)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): FileType {
        // Null or any unlisted number gives UNKNOWN.
        return when(json?.asLong) {
            FileType.VIDEO.apiValue -> FileType.VIDEO
            FileType.IMAGE.apiValue -> FileType.IMAGE
            FileType.DOC.apiValue -> FileType.DOC
            FileType.WEBLINK.apiValue -> FileType.WEBLINK
            else -> FileType.UNKNOWN
        }
    }
}
