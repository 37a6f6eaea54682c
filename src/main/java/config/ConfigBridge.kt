package config

import nu.veldezo.event_core.data.model.Sport

/**
 * The build's event configuration, as the app reads it. [app.config.EventConfig] is the one
 * implementation; the members with bodies derive from its values.
 */
interface ConfigBridge {
    val slug: String
    val apiBaseUrl: String
    val maintenance: Boolean
    val legacyApi: Boolean
    val version: String
    val buildNumber: Int
    val eventDate: Long?
    val sports: List<Sport>
    val enabled: Boolean

    /** The API's base URL; the system property "eventapi.baseUrl" points it at another server. */
    fun getBaseUrl(): String = System.getProperty("eventapi.baseUrl") ?: apiBaseUrl

    fun isBugsnagEnabled(): Boolean = false

    /** The platform application this build belongs to; null when it is not bound to one. */
    fun getApplicationId(): Number? = null

    fun isSingleEventApp(): Boolean = false

    fun isMultiEvent(): Boolean = !isSingleEventApp()

    /** An app with several events has the events overview (the timeline's switch opens it) and its tabs. */
    fun isEventsOverviewEnabled(): Boolean = isMultiEvent()

    fun useEventsOverview(): Boolean = isEventsOverviewEnabled()

    fun overviewUseShortAndLongTerm(): Boolean = false

    fun getDefaultEventSport(): Sport? = null

    fun getIsSingleSelection(): Boolean = false

    fun versionName(): String = version

    fun buildNumber(): Int = buildNumber
}
