package converters

import com.squareup.moshi.Moshi
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.Participant

/**
 * The event database's type converter: nested objects are stored as JSON text through [json].
 */
class JsonConverters(@JvmField val json: Moshi) {

    fun decodeEventSettings(value: String?): EventSettings? =
        value?.let { json.adapter(EventSettings::class.java).fromJson(it) }

    fun decodeParticipant(value: String?): Participant? =
        value?.let { json.adapter(Participant::class.java).fromJson(it) }
}
