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
    override fun serialize(src: FileType, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src.apiValue)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): FileType {
        // These numbers must match each FileType apiValue so that values survive a round trip.
        // Null or any unlisted number gives UNKNOWN.
        return when(json?.asLong) {
            1L -> FileType.VIDEO
            2L -> FileType.IMAGE
            3L -> FileType.DOC
            4L -> FileType.WEBLINK
            else -> FileType.UNKNOWN
        }
    }
}
