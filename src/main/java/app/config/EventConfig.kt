package app.config

import config.ConfigBridge
import app.di2.EventDefaults
import nu.veldezo.event_core.data.model.Sport

class EventConfig : ConfigBridge {

    override val slug: String = "mitja_marato_santa_pola"

    /**
     * The event platform's id of this app: an event whose application has this id opens here
     * (its timeline), any other in its own app's store page.
     */
    override fun getApplicationId(): Number? = 1

    override val apiBaseUrl: String
        get() = "https://api.eventplatform.example/v1/"

    override val maintenance: Boolean
        get() = false

    override val legacyApi: Boolean
        get() = false

    override val version: String
        get() = "1.0"

    override val buildNumber: Int
        get() = 43309

    /**
     * May be null; it comes from shared defaults rather than from this class.
     */
    override val eventDate: Long? = EventDefaults.eventDate

    /**
     * Every Sport value is offered, in enum declaration order.
     */
    override val sports: List<Sport> = Sport.values().toList()

    override val enabled: Boolean = true

}
