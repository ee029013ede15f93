/*
 * Builds a PlayerCalendarActivityType from a JSON object by reading four keys, and turns the color
 * text into an Android color int.
 */
package com.velvobex.tennislocker.data.remote.deserializer

import android.graphics.Color
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.velvobex.tennislocker.models.PlayerCalendarActivityType
import java.lang.reflect.Type

class PlayerCalendarActivityTypeDeserializer : JsonDeserializer<PlayerCalendarActivityType> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PlayerCalendarActivityType {
        val jsonObject = json.asJsonObject

        // Every key must be present with a non-null value; otherwise the accessor call fails and
        // the exception leaves deserialize.
        return PlayerCalendarActivityType(
            id = jsonObject["calendarActivityTypeId"].asLong,
            name = jsonObject["calendarActivityName"].asString,
            isActive = jsonObject["isActive"].asBoolean,
            color = jsonObject["color"].asString.let { colorString ->
                try {
                    // A missing # is added first, so "FF0000" becomes "#FF0000". Text that
                    // parseColor rejects gives TRANSPARENT instead of an error.
                    Color.parseColor(
                        "${if (!colorString.startsWith("#")) "#" else ""}$colorString"
                    )
                } catch (e: Exception) {
                    Color.TRANSPARENT
                }
            }
        )
    }
}
