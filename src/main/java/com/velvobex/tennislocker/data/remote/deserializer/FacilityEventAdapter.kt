/*
 * Turns a FacilityEvent into the JSON object the API expects, renaming each field to a capitalised
 * key, such as city to VenueCity. Each property is added only when its value is non-null, so
 * missing fields are left out of the object rather than written as JSON null, and a null event
 * yields an empty object. Dates are converted from Calendar milliseconds and formatted by the
 * shared UTC OUTFORMAT.
 */
package com.velvobex.tennislocker.data.remote.deserializer

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.velvobex.tennislocker.models.FacilityEvent
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class FacilityEventAdapter : JsonSerializer<FacilityEvent> {

    /**
     * HH counts hours 0 to 23, so 00:30 formats as "00:30". SSS pads milliseconds to three digits,
     * so 5 ms gives ".005". Times are written in UTC to match the 'Z' suffix.
     */
    private val OUTFORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun serialize(src: FacilityEvent?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonObject().apply {
            // Inside the inner apply, this is the field value, while addProperty still resolves to
            // the enclosing JsonObject.
            src?.facilityId?.apply { addProperty("FacilityId", this) }
            src?.name?.apply { addProperty("EventName", this) }
            // For example, a Calendar at epoch millisecond 5 is written as
            // "1970-01-01T00:00:00.005Z", whatever its own time zone.
            src?.startDate?.apply { addProperty(
                "StartDate",
                OUTFORMAT.format(
                    Date(
                        this.timeInMillis
                    )
                )
            )}
            src?.endDate?.apply { addProperty(
                "EndDate",
                OUTFORMAT.format(
                    Date(
                        this.timeInMillis
                    )
                )
            )}
            src?.coordinator?.apply { addProperty("Coordinator", this) }
            src?.phone?.apply { addProperty("Phone", this) }
            src?.email?.apply { addProperty("Email", this) }
            src?.websiteUrl?.apply { addProperty("Website", this) }
            src?.venue?.apply { addProperty("Venue", this) }
            src?.venueStreet1?.apply { addProperty("VenueStreet1", this) }
            src?.venueStreet2?.apply { addProperty("VenueStreet2", this) }
            src?.city?.apply { addProperty("VenueCity", this) }
            src?.state?.apply { addProperty("VenueState", this) }
            src?.venueZip?.apply { addProperty("VenueZip", this) }
            src?.description?.apply { addProperty("Description", this) }
        }
    }
}
