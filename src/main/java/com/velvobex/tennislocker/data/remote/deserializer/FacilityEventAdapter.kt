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

class FacilityEventAdapter : JsonSerializer<FacilityEvent> {

    /**
     * kk counts hours 1 to 24, so 00:30 formats as "24:30". S prints milliseconds with no padding,
     * so 5 ms gives ".5".
     */
    private val OUTFORMAT = SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss.S'Z'", Locale.getDefault())

    override fun serialize(src: FacilityEvent?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // Null fields are left out rather than written as JSON null, and a null src yields an
        // empty object. Keys differ from field names, for example city becomes VenueCity.
        return JsonObject().apply {
            src?.facilityId?.apply { addProperty("FacilityId", this) }
            src?.name?.apply { addProperty("EventName", this) }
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
