package nu.veldezo.event_core.feature.events_filter_map.filter

/** The rows of the event filter sheet, in the order they are listed; the ordinal is the row's view type. */
enum class EventFilterKey {
    SPORT,
    DATE,
    COUNTRY,
    DISTANCE,
    STATE
}
