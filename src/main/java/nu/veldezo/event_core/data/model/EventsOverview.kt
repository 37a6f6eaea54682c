package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * The events home: counts per sport and country, three date sections and the favourites.
 */
data class EventsOverview(
    @Json(name = "sports") @JvmField val sportCounts: List<SportCount> = emptyList(),
    @Json(name = "countries") @JvmField val countryCounts: List<CountryCount> = emptyList(),
    @JvmField val today: EventCategoryCollection = EventCategoryCollection(category = EventCategory.TODAY),
    @JvmField val upcoming: EventCategoryCollection = EventCategoryCollection(category = EventCategory.UPCOMING),
    @JvmField val finished: EventCategoryCollection = EventCategoryCollection(category = EventCategory.FINISHED),
    @JvmField val favourites: List<Event> = emptyList(),
)
